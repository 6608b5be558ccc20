/*
 * Hub screen whose button handlers open the minigames, the quiz dialog and the worlds screen. The
 * two activity-based minigames are started for a result with request codes 12 and 11. A successful
 * return flags a reward as pending when an unlock is available.
 */
package com.example.ignacio.dinosaurencyclopedia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.example.ignacio.dinosaurencyclopedia.dialog.ProgressChecker;
import com.example.ignacio.dinosaurencyclopedia.dialog.QuizDialog2;
import com.example.ignacio.dinosaurencyclopedia.dino.BaseActivity;
import com.example.ignacio.dinosaurencyclopedia.utils.ImageLoader;

public class MinigamesActivity extends BaseActivity {


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code is not checked, so an OK result (-1, RESULT_OK) from any launched
        // activity counts. The reward is flagged as pending and marked not yet shown.
        if(resultCode == -1 && ProgressChecker.isUnlockAvailable(this) == true) {
            this.setRewardPending(true);
            this.setRewardShown(false);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    public void goBack(View view) {
        this.onBackPressed();
    }

    public void goMinigameHabitats(View view) {
        Intent intent = new Intent(this, DragAnimalActivity.class);
        this.startActivityForResult(intent, 12);
    }

    public void goMinigameLookFind(View view) {
        Intent intent = new Intent(this, LookAndFindActivity.class);
        this.startActivityForResult(intent, 11);
    }

    public void goMinigameQuiz(View view) {
        (new QuizDialog2()).a(this.f(), QuizDialog2.class.getSimpleName());
    }

    public void goWorlds(View view) {
        GameWorldsActivity.a((Activity)this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_minigames);
        ImageLoader.loadImage(this, "logo", (ImageView)this.findViewById(R.id.img_logo));
        this.initViews();
        this.finishSetup();
    }
}
