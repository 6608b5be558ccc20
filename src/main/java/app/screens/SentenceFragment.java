/*
 * Shows one Sentence in a single TextView. newInstance serializes it to JSON in the arguments,
 * onCreateView parses it back with Gson and passes it to highlightKeywords, which bolds the first
 * occurrence of each of four keywords read from string resources.
 */
package app.screens;

import com.google.gson.Gson;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.ignacio.dinosaurencyclopedia.R;
import com.example.ignacio.dinosaurencyclopedia.DataModel.Sentence;

public class SentenceFragment extends Fragment {

    public static SentenceFragment newInstance(Sentence sentence) {
        // Stored under "json" as produced by Gson().toJson. onCreateView reads the same key with
        // Gson().fromJson, so the key and the serializer must stay in step.
        String json = new Gson().toJson(sentence);

        Bundle bundle = new Bundle();
        bundle.putString("json", json);

        SentenceFragment fragment = new SentenceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void highlightKeywords(Sentence sentence, TextView tv) {

        String text = sentence.getText();
        // Each keyword is trimmed, so surrounding whitespace in the resource does not stop a
        // match.
        String yes = getString(2131951775).trim();
        String no = getString(2131951776).trim();
        String drink = getString(2131951773).trim();
        String neck = getString(2131951774).trim();
        SpannableString styledText = new SpannableString(text);

        // The contains() checks guarantee that applyBoldSpan never gets an indexOf result of -1.
        if (text.contains(yes)) {
            applyBoldSpan(styledText, text, yes);
        }
        if (text.contains(no)) {
            applyBoldSpan(styledText, text, no);
        }
        if (text.contains(drink)) {
            applyBoldSpan(styledText, text, drink);
        }
        if (text.contains(neck)) {
            applyBoldSpan(styledText, text, neck);
        }
        tv.setText(styledText);
    }

    private void applyBoldSpan(SpannableString styledText, String text, String keyword) {
        // Only the first occurrence is bolded. For the text "Yes, it can drink" and the keyword
        // "can", start is 8 and end is 11.
        int start = text.indexOf(keyword);
        int end = start + keyword.length();
        StyleSpan span = new StyleSpan(Typeface.BOLD);
        // Spans on the same SpannableString add up, so several keywords can be bold at once.
        styledText.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.view_sentence_single_page, container, false);

        TextView tv = (TextView) v.findViewById(R.id.sentence_text_view);

        // Requires the arguments set by newInstance; a fragment built any other way has no
        // arguments and fails here.
        String json = getArguments().getString("json");
        Sentence s = new Gson().fromJson(json, Sentence.class);

        highlightKeywords(s, tv);

        return v;
    }
}
