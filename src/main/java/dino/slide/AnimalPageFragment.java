/*
 * Shows one swipeable page for a single animal. newInstance stores the page index in the
 * arguments, and onAttach reads it back and keeps the context. onCreateView inflates swipe_animal
 * and finds its two views, then loadImage and loadQuestion use the index to look up the animal's
 * title in DinosaurPagerAdapter.pageTitles. From that title they load a cached bitmap and the
 * second string of the string-array resource with the same name.
 */
package dino.slide;

import app.screens.DinosaurPagerAdapter;

import app.util.AppUtils;
import app.util.Logger2;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.ignacio.dinosaurencyclopedia.R;

/**
 * This fragment presents the user interface for each screen slide.
 */
public class AnimalPageFragment extends Fragment {
    /**
     * Index into DinosaurPagerAdapter.pageTitles, so it must be below that array's length or both
     * loaders throw.
     */
    private int position;


    private ImageView animalImage;
    private TextView questionView;
    private Context context;

    /**
     * The index goes into the arguments bundle rather than a field because the framework restores
     * arguments when it recreates the fragment.
     */
    public static Fragment newInstance(int position) {
        Fragment fragment = new AnimalPageFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }


    private void loadImage(){
        // The file name comes from the page title plus the fixed side "right", so every page shows
        // the same side of its animal.
        String resource_to_load = AppUtils.buildImageFileName(DinosaurPagerAdapter.pageTitles[this.position],"right");
        this.animalImage.setImageBitmap(AppUtils.loadCachedBitmap(this.context, resource_to_load));

        Logger2.log("AnimalFragmentTag = ",DinosaurPagerAdapter.pageTitles[this.position]);
        // The title is stored as the view's tag, so code holding only the ImageView can tell which
        // animal it shows.
        this.animalImage.setTag(DinosaurPagerAdapter.pageTitles[this.position]);
    }

    private void loadQuestion(){
        Resources res = this.context.getResources();
        // getIdentifier returns 0 when no array has this name, and getStringArray then throws
        // Resources.NotFoundException.
        int animalNameResource = res.getIdentifier (DinosaurPagerAdapter.pageTitles[this.position],"array", this.context.getPackageName());
        Logger2.log("ScreenSlidePage", "AnimalQuestion: "+DinosaurPagerAdapter.pageTitles[this.position]);
        // the question is the second entry of the animal's string array
        String[] questionTxts = res.getStringArray(animalNameResource);
        // The array must have at least two entries, or this index throws.
        this.questionView.setText(questionTxts[1]);
    }

    @Override
    public void onAttach( Context context) {
        super.onAttach(context);
        this.context=context;
        // onAttach runs before onCreateView, so position and context are set by the time the
        // loaders use them. A fragment not built through newInstance has no arguments, and this
        // line then throws.
        this.position = getArguments().getInt("position");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout resource that'll be returned
        View rootView = inflater
                .inflate(R.layout.swipe_animal, container, false);

        // set image
        this.animalImage = rootView.findViewById(R.id.animal_image);

        //set title
        this.questionView= rootView.findViewById(R.id.animal_question);
        // load it!
        loadImage();

        // Both loaders write into the views found above, so they must run after the findViewById
        // calls.
        loadQuestion();

        return rootView;
    }
}
