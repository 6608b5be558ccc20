/*
 * Hosts the encyclopedia fragment and attaches the injected AdManager to this activity when it is
 * created. When the base activity prepares for a dialog, that step is passed on to the fragment.
 */
package com.example.ignacio.dinosaurencyclopedia.home

import android.os.Bundle
import app.ads.AdManager
import app.binding.ActivityViewBindingProperty
import app.encyclopedia.EncyclopediaScreen
import app.lifecycle.BaseActivity
import com.example.ignacio.dinosaurencyclopedia.R
import com.example.ignacio.dinosaurencyclopedia.databinding.ActivityMainBinding
import org.koin.android.ext.android.inject

class MainActivity : BaseActivity() {

    companion object

    private val viewBinding: ActivityMainBinding by ActivityViewBindingProperty(this, ActivityMainBinding::class.java)
    private val adsService: AdManager by inject()

    /**
     * Nothing happens unless the fragment in R.id.fragment is an EncyclopediaScreen.
     */
    override fun onDialogPrepare() {
        (supportFragmentManager.findFragmentById(R.id.fragment) as? EncyclopediaScreen)?.prepareForDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)

        // Attached after setContentView, so the layout is already set when the ad manager gets the
        // activity.
        adsService.attach(this)
    }
}
