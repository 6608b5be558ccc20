package com.example.ignacio.dinosaurencyclopedia.Ads

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.ads.AdManager
import app.ads.AnimalAdViewModel
import app.binding.AnimalState
import app.binding.FragmentViewBindingProperty
import app.binding.TimerState
import app.lifecycle.BaseActivity
import app.music.DialogViewModel
import app.util.AppUtils
import com.example.ignacio.dinosaurencyclopedia.R
import com.example.ignacio.dinosaurencyclopedia.databinding.AuxFloatingAdBinding
import com.example.ignacio.dinosaurencyclopedia.dino.setOnClickAction
import org.koin.android.ext.android.inject

class DinoAdFragment : Fragment(R.layout.aux_floating_ad) {

    private val adManager by inject<DialogViewModel>()
    private val billingManager by inject<AdManager>()
    private val adViewModel by inject<AnimalAdViewModel>()
    private val viewBinding: AuxFloatingAdBinding by FragmentViewBindingProperty(this, AuxFloatingAdBinding::class.java)

    private fun showErrorToast() = Toast
        .makeText(requireContext(), getString(R.string.aux_msg_error_ads), Toast.LENGTH_SHORT)
        .show()

    private fun onAdDismissed() {
        adViewModel.cancelAd()
        adManager.dismissDialog()
    }

    private fun releaseAdManager() {
        this.adManager.hideDialog()
    }

    private fun onCloseClicked(view: View) {
        hideFloatingAd()
    }

    private fun animateAdIn() {
        // Any exception thrown while starting the animation is swallowed, leaving the ad as it
        // was.
        runCatching {
            if (!isAdVisible()) {
                with(viewBinding.root) {
                    // The slide-in offset uses the current height, which is only reliable once
                    // layout has finished and no new pass is pending.
                    if (isLaidOut && !isLayoutRequested) {
                        alpha = 0f
                        translationY = height.toFloat()
                        isVisible = true
                        animate()
                            .setStartDelay(300L)
                            .translationY(0f)
                            .alpha(1f)
                            .setDuration(300L)
                            .start()
                    } else {
                        // The height is only known after the next layout pass
                        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                v: View?,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int
                            ) {
                                // Removed on first call so the entrance runs once, not on every
                                // later layout change.
                                v?.removeOnLayoutChangeListener(this)
                                alpha = 0f
                                translationY = height.toFloat()
                                isVisible = true
                                animate()
                                    .setStartDelay(300L)
                                    .translationY(0f)
                                    .alpha(1f)
                                    .setDuration(300L)
                                    .start()
                            }
                        })
                    }
                }
            }
        }
    }

    private fun isAdVisible(): Boolean {
        // Counts as visible only in the fully animated-in end state, so a half-finished or hidden
        // ad makes animateAdIn replay from the start.
        return viewBinding.root.isVisible && viewBinding.root.alpha == 1f && viewBinding.root.translationY == 0f
    }

    private fun observeViewModel() {
        // Bound to the view lifecycle so no binding is touched after the view is destroyed.
        adViewModel.unlockState.observe(viewLifecycleOwner) { state -> this.bindLoadState(state) }
        adViewModel.animalState.observe(viewLifecycleOwner) { state -> this.bindAdState(state) }
    }

    private fun bindLoadState(state: TimerState) {
        when (state) {
            TimerState.Idle -> {
                viewBinding.adText.text = getString(R.string.ad_back_extra_msg)
                viewBinding.titleText.text = ""
            }
            is TimerState.Elapsed -> {
                viewBinding.titleText.text = AppUtils.formatMinutesSeconds(
                    getString(R.string.aux_back_time),
                    state.elapsedMillis
                )
                viewBinding.adText.text = ""
            }
        }
    }

    private fun bindAdState(state: AnimalState) {
        when (state) {
            // INVISIBLE rather than GONE keeps the view measured, so its height stays available
            // for the slide-in.
            AnimalState.Hidden -> viewBinding.root.isInvisible = true
            is AnimalState.Loaded -> {
                // While the timer runs, the texts belong to the Elapsed state and are not
                // overwritten here.
                if (!state.animal.isTimerRunning) {
                    viewBinding.adText.text = getString(R.string.ad_back_extra_msg)
                    viewBinding.titleText.text = ""
                }
                viewBinding.closeImage.setImageResource(
                    AppUtils.getTransDrawableId(requireContext(), state.animal.dino.slug)
                )
                viewBinding.subtitleText.text = state.animal.displayName
                animateAdIn()
            }
        }
    }

    private fun setupViews() {
        // Starts invisible but still laid out, so the first Loaded state has a height to animate
        // from.
        viewBinding.root.isInvisible = true
        viewBinding.icnDino.setOnClickAction(adManager) { this.onIconClicked(it) }
        viewBinding.icon.setOnClickListener { this.onCloseClicked(it) }
    }

    private fun onIconClicked(view: View) {
        // An already unlocked animal skips the rewarded ad and goes straight to the confirm
        // dialog.
        if (adViewModel.isAnimalUnlocked())
            (activity as? BaseActivity)?.showPurchaseDialog(false)
        else
            activity?.let {
                billingManager.showRewardedAd(
                    it,
                    { onLaterClicked() }, { onAcceptClicked() }, { showErrorToast() },
                    { onAdDismissed() }, { releaseAdManager() })
            }
    }

    private fun onLaterClicked() = adViewModel.unlockAnimal()

    private fun onAcceptClicked() {
        (activity as? BaseActivity)?.setNewDinoPending(true)
    }

    override fun onPause() {
        super.onPause()
        hideFloatingAd()
    }

    /**
     * Only alpha and offset change; visibility stays true, and isAdVisible then reports false so
     * the next Loaded state animates the ad back in.
     */
    private fun hideFloatingAd() {
        viewBinding.root.animate()
            .alpha(0f)
            .translationY(viewBinding.root.height.toFloat())
            .setDuration(300L)
            .start()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, pairing with the hide in onPause so the ad comes back when the
        // screen returns.
        adViewModel.loadAnimal()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
    }
}
