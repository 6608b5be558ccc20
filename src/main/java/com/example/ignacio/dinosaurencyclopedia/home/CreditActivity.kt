/*
 * Shows the credits screen, which slides in with a custom enter animation, makes the links in its
 * credit text clickable, and closes when its image is tapped. Its finish override plays the exit
 * animation, so both directions are animated.
 */
package com.example.ignacio.dinosaurencyclopedia.home

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.binding.ActivityViewBindingProperty
import app.lifecycle.BaseActivity
import app.music.DialogViewModel
import com.example.ignacio.dinosaurencyclopedia.R
import com.example.ignacio.dinosaurencyclopedia.databinding.ActivityCreditBinding
import com.example.ignacio.dinosaurencyclopedia.dino.linkifyText
import com.example.ignacio.dinosaurencyclopedia.dino.setOnClickWithSound
import org.koin.android.ext.android.inject

class CreditActivity : BaseActivity() {
    companion object {
        /**
         * The exit animation id is 0, so only the credits screen animates on the way in.
         */
        fun start(context: Context) {
            context.startActivity(
                Intent(context, CreditActivity::class.java),
                ActivityOptions.makeCustomAnimation(
                    context,
                    R.anim.credit_enter_anim,
                    0
                ).toBundle()
            )
        }
    }

    private val viewBinding: ActivityCreditBinding by ActivityViewBindingProperty(this, ActivityCreditBinding::class.java)
    private val interstitialAds: DialogViewModel by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(viewBinding.root)

        // The tap goes through setOnClickWithSound with the injected DialogViewModel before the
        // screen is finished.
        viewBinding.imageView.setOnClickWithSound(interstitialAds) { finish() }

        viewBinding.creditText.linkifyText()
    }

    /**
     * The exit animation is applied each time this activity's finish is called, including the
     * image tap.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.credit_exit_anim)
    }

}
