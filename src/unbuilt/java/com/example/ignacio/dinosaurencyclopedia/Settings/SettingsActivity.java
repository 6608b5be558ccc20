/*
 * Shows the settings screen. The activity uses a context wrapped by ContextUtils, lays out
 * activity_settings, places a SettingsFragment in that layout's fragment_container on first
 * creation, and serves as the fragment's SettingsListener.
 */
package com.example.ignacio.dinosaurencyclopedia.Settings;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.ignacio.dinosaurencyclopedia.R;

import utils.ContextUtils;

public class SettingsActivity extends AppCompatActivity implements SettingsFragment.SettingsListener{
    @Override
    protected void attachBaseContext(Context base) {
        // The context is wrapped before super receives it, so every resource the activity reads
        // later comes through the wrapped context.
        super.attachBaseContext(ContextUtils.wrapContext(base));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        // With saved state present, nothing is placed, so the fragment is set up on first creation
        // only and not again after recreation.
        if (savedInstanceState == null)
            showSettingsFragment();
    }

    private void showSettingsFragment(){
        // The transaction uses the container id, a fresh SettingsFragment, and the tag
        // fragSettings, which identifies it in the fragment manager.
        getSupportFragmentManager()
                .beginTransaction()
                .c(R.id.fragment_container, new SettingsFragment(), "fragSettings")
                .g();
    }

    @Override
    public void onSettingsDone() {
        b().k();
    }
}
