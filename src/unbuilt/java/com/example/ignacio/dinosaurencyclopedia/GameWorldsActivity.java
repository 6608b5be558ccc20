/*
 * Shows the game's worlds in a grid and starts play for the world that is tapped. An unlocked
 * world opens a demo screen while the "new_user" preference is unset or true (request 200), and
 * otherwise the animal screen with the world (request 100); a locked world opens an unlock dialog.
 * onActivityResult scrolls back to the played world and counts a successful game. It also re-runs
 * the screen choice after the demo, and marks the game completed when ProgressChecker.check
 * passes. selectedWorld links the tap, the result handling and the saved state, and it survives
 * recreation as a string.
 */
package com.example.ignacio.dinosaurencyclopedia;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.b.d.e_2;

import com.example.ignacio.dinosaurencyclopedia.DataModel.World;
import com.example.ignacio.dinosaurencyclopedia.DataModel.WorldUtils;
import com.example.ignacio.dinosaurencyclopedia.dino.BaseActivity;
import com.example.ignacio.dinosaurencyclopedia.f.WorldAdapter;
import com.example.ignacio.dinosaurencyclopedia.i.ProgressChecker;
import com.example.ignacio.dinosaurencyclopedia.i.UnlockDialog;
import com.example.ignacio.dinosaurencyclopedia.m.AdHelper;
import com.example.ignacio.dinosaurencyclopedia.m.AppLog;
import com.example.ignacio.dinosaurencyclopedia.m.AppUtils;

public class GameWorldsActivity extends BaseActivity {

    private RecyclerView worldList;

    private World selectedWorld;
    private WorldAdapter adapter;

    private boolean twoColumns;
    private int columnCount;
    private SharedPreferences preferences;

    /**
     * Opens this screen with the fade transition.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, GameWorldsActivity.class));
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * Looks the selected world up by name and passes its grid position and computeScrollOffset to
     * the layout manager; a null selection throws here.
     */
    private void scrollToSelectedWorld() {
        int position = WorldUtils.getWorldPos(selectedWorld.name);
        ((GridLayoutManager) worldList.getLayoutManager()).f(position, computeScrollOffset());
    }

    /**
     * Centers a row: a list 1000 px tall with 200 px children gives 400. Any failure, such as a
     * list with no children yet, falls back to 100.
     */
    private int computeScrollOffset() {
        int defaultValue = 100;
        try {
            int recyclerViewHeight = worldList.getHeight();
            int firstView = ((GridLayoutManager) worldList.getLayoutManager()).G();
            int childHeight = worldList.getChildAt(0).getHeight();
            return (recyclerViewHeight / 2) - (childHeight / 2);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * "new_user" defaults to true, so a first run goes to the demo.
     */
    private void openNextScreen() {
        int requestCode;
        Intent intent;

        if (preferences.getBoolean("new_user", true)) {
            intent = new Intent(this, DemoActivity.class);
            requestCode = 200;
        } else {
            intent = new Intent(this, AnimalActivity.class);
            intent.putExtra(getString(R.string.key_world), selectedWorld);
            requestCode = 100;
        }

        startActivityForResult(intent, requestCode);
    }

    private void incrementTimesPlayed() {
        int times = AppUtils.getTimesPlayed(this);
        // Writes the stored count plus one asynchronously, then registers the play.
        preferences.edit().putInt("timesPlayed", ++times).apply();
        AppUtils.registerGamePlayed(this);
    }

    /**
     * Only RESULT_OK from the animal screen counts as a play and allows the completion flags to be
     * set. Any exception is logged, and super still runs.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppLog.d("GameWorldsActivity", "Request code: " + requestCode +
                "result code: " + resultCode + " --CANCELLED: " + RESULT_CANCELED);

        boolean updatePreferences = false;
        try {
            if (requestCode == 100) {
                worldList.setItemAnimator(null);
                scrollToSelectedWorld();

                if (resultCode == RESULT_OK) {
                    incrementTimesPlayed();
                    updatePreferences = true;
                }
            } else if (requestCode == 200) {
                // After a successful demo, the same choice is made again.
                if (resultCode == RESULT_OK) openNextScreen();
            }
            if (ProgressChecker.check(this)) {
                if (updatePreferences) {
                    setGameCompleted(true);
                    setGameInProgress(false);
                }
            }
        } catch (Exception e) {
            AppLog.d("GameWorldsActivity", "Error e: " + e.getMessage());
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_world_list);

        twoColumns = getResources().getBoolean(R.bool.two_cols_lands);
        // The resource flag picks 2 columns or 3.
        columnCount = twoColumns ? 2 : 3;
        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        worldList = (RecyclerView) findViewById(R.id.world_list);
        adapter = new WorldAdapter(this, WorldAdapter.Mode.JOIN_PARTS);

        adapter.setOnWorldClickListener(new WorldAdapter.ClickListener() {
            @Override
            public void onClick(World world) {
                selectedWorld = world;
                if (selectedWorld.isUnlocked()) {
                    openNextScreen();
                } else {
                    UnlockDialog.newInstance(false)
                            .a(f(), UnlockDialog.class.getSimpleName());
                }
            }
        });

        GridLayoutManager layoutManager = new GridLayoutManager(this, columnCount);
        worldList.setLayoutManager(layoutManager);

        // Header items span the whole row
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int viewType = adapter.getItemViewType(position);
                // View type 1 takes every column; all other types take one.
                return (viewType == 1) ? columnCount : 1;
            }
        });

        worldList.setAdapter(adapter);
        worldList.setHasFixedSize(true);

        // Loads a banner into its container and passes the ad view to showDinoAd.
        AdHelper.loadBanner(this, (LinearLayout) findViewById(R.id.container_banner));
        showDinoAd(findViewById(R.id.adViewDinodroid));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_game, menu);
        return true;
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        try {
            // Rebuilds the selection from the "worldData" string; on any failure it is logged and
            // selectedWorld stays unset.
            selectedWorld = new e_2().a(savedInstanceState.getString("worldData"), World.class);
        } catch (Exception e) {
            AppLog.d("GameWorldsActivity", "Error e: " + e.getMessage());
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        try {
            // Stores the selection as a string so onRestoreInstanceState can rebuild it; any
            // failure is only logged.
            outState.putString("worldData", new e_2().a(selectedWorld));
        } catch (Exception e) {
            AppLog.d("GameWorldsActivity", "Error e: " + e.getMessage());
        }
    }

    @Override
    public void refreshContent() {
        adapter.d();
    }
}
