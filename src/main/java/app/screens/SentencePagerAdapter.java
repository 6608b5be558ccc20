/*
 * Pages through a replaceable list of Sentence objects, one SentenceFragment per position built
 * from the current list. The list starts empty, so the pager shows no pages until setSentences
 * supplies one, and each replacement makes every page rebuild because getItemPosition reports none
 * as kept.
 */
package app.screens;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.example.ignacio.dinosaurencyclopedia.R;
import com.example.ignacio.dinosaurencyclopedia.DataModel.Sentence;

import java.util.ArrayList;
import java.util.List;

public class SentencePagerAdapter extends FragmentStatePagerAdapter {

    private List<Sentence> sentences = new ArrayList<>();

    public SentencePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public int getCount() {
        return sentences.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Report every page as changed so the pager rebuilds it
        return -2;
    }

    @Override
    public Fragment getItem(int position) {
        // Reads the list at call time, so pages created after setSentences show the new sentences.
        return SentenceFragment.newInstance(sentences.get(position));
    }

    /**
     * Picks the layout by sentence.unlocked; attachToRoot is false, so the caller must add the
     * returned view to container itself.
     */
    public View createPageView(int position, Context context, ViewGroup container) {
        Sentence sentence = sentences.get(position);
        View view;
        if (sentence.unlocked) {
             view = LayoutInflater.from(context).inflate(R.layout.view_sentence_single_page_no_image, container, false);

        } else {
             view = LayoutInflater.from(context).inflate(R.layout.view_sentence_locked, container, false);
        }
        return view;
    }

    public void setSentences(List<Sentence> sentences) {
        // The list is kept by reference, not copied. notifyDataSetChanged() follows the replacement.
        this.sentences = sentences;
        notifyDataSetChanged();
    }
}
