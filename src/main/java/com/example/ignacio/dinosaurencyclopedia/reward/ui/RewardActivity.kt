/*
 * Shows a reward screen with a reward list, a shareable panel showing the unlocked-dinosaur count,
 * and up to four purchase panels. onCreate inflates the binding, sets up the adapter and starts
 * collecting the view model's reward and progress flows. It then adds a purchase fragment for each
 * pack not yet owned and installs back handling. Tapping a reward hands the reward and a bitmap of
 * the shareable panel to the view model. After a purchase, panels for owned packs collapse and the
 * view model locks rewards; leaving returns the view model's locked value as the activity result.
 */
package com.example.ignacio.dinosaurencyclopedia.reward.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.ignacio.dinosaurencyclopedia.R
import app.dialogs.PurchaseDialogFragment
import app.lifecycle.BaseActivity
import app.music.DialogViewModel
import app.rewards.viewmodel.RewardsViewModel
import app.util.PreferenceUtils
import com.example.ignacio.dinosaurencyclopedia.databinding.ActivityRewardBinding
import com.example.ignacio.dinosaurencyclopedia.dino.setOnClickWithSound
import com.example.ignacio.dinosaurencyclopedia.dino.toBitmap
import games.RequestCodes
import reward.ui.RewardAdapter
import app.reward.Reward
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class RewardActivity : BaseActivity(), PurchaseDialogFragment.PurchaseListener {

    companion object Launcher {
        /**
         * GONE removes a panel from layout entirely, so hidden purchase frames leave no empty gap.
         */
        private const val hiddenVisibility = View.GONE
        /**
         * The caller's onActivityResult receives this request code together with the result code
         * set on back navigation.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, RewardActivity::class.java);
            activity.startActivityForResult(intent, RequestCodes.PURCHASE)
        }
    }

    private val viewModel: RewardsViewModel by viewModel<RewardsViewModel>()
    private val lazyDependency: DialogViewModel by inject()
    private lateinit var viewBinding: ActivityRewardBinding
    private lateinit var mAdapter: RewardAdapter

    /**
     * Re-applies the ownership checks from showFragments so a pack bought while the screen is open
     * gets its frame collapsed. The frame-to-flag pairing here must match showFragments.
     */
    private fun hideEmptyPanels() {
        if (PreferenceUtils.isBillingPremiumUser(this))
            viewBinding.frameThree.visibility = hiddenVisibility
        if (PreferenceUtils.isIceAgePackageOwned(this))
            viewBinding.frameOne.visibility = hiddenVisibility
        if (PreferenceUtils.isReptilesPackageOwned(this))
            viewBinding.frameFour.visibility = hiddenVisibility
        if (PreferenceUtils.isOceanPackageOwned(this))
            viewBinding.frameTwo.visibility = hiddenVisibility
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before any helper below reads viewBinding.
        viewBinding = ActivityRewardBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // The adapter is created before observeUnlockedState because the collectors call
        // mAdapter.updateData, and the lateinit would throw if it were unset.
        mAdapter = RewardAdapter {
            onClickReward(it)
        }
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.adapter = mAdapter

        observeUnlockedState()

        viewModel.pendingDinosaurQueue.observe(this) { showNewDinoUnlocked(it) }
        showFragments()
        setupBackNavigation()
    }

    private fun observeUnlockedState() {
        lifecycleScope.launch {
            // Collection runs while the activity is at least CREATED and is cancelled on destroy.
            // Each flow gets its own child launch because collect suspends indefinitely, so a
            // second collect placed after the first would never start.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    viewModel.totalRewards.collect { rewards ->
                        mAdapter.updateData(rewards)
                    }
                }
                launch {
                    viewModel.dinosaurProgress.collect { progress ->
                        showDinoCount(progress)
                    }
                }
            }
        }
    }

    private fun onClickReward(reward: Reward) {
        val animalContainer = viewBinding.componentShareable.container
        // The bitmap is captured at tap time, so it includes the count label most recently set by
        // showDinoCount.
        viewModel.processReward(this, reward, animalContainer.toBitmap())
    }

    private fun setupBackNavigation() {
        this.onBackPressedDispatcher.addCallback {
            // The view model's locked value is sent back as the result code for the PURCHASE
            // request.
            setResult(viewModel.getLockedValue())
            finish()
        }
        viewBinding.backNav.backArrow.setOnClickWithSound(lazyDependency) {
            // Routes the arrow through the dispatcher so it runs the same callback as the system
            // back gesture.
            this.onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun showFragments() {
        // For each pack that is not owned, a PurchaseDialogFragment of the matching type is added
        // to that pack's frame; owned packs have their frame collapsed. The pairs are frameThree
        // with premium and LargePack, frameOne with Ice Age and SmallPack, frameFour with reptiles
        // and ExtraPack, and frameTwo with ocean and MediumPack.
        if (!PreferenceUtils.isBillingPremiumUser(this)) {
            supportFragmentManager.beginTransaction()
                .add(
                    viewBinding.frameThree.id, PurchaseDialogFragment.newInstance(
                        false,
                        PurchaseDialogFragment.PurchaseType.LargePack
                    )
                )
                .commit()
        } else
            viewBinding.frameThree.visibility = hiddenVisibility

        if (!PreferenceUtils.isIceAgePackageOwned(this)) {
            supportFragmentManager.beginTransaction()
                .add(
                    viewBinding.frameOne.id, PurchaseDialogFragment.newInstance(
                        false,
                        PurchaseDialogFragment.PurchaseType.SmallPack
                    )
                )
                .commit()
        } else
            viewBinding.frameOne.visibility = hiddenVisibility
        if (!PreferenceUtils.isReptilesPackageOwned(this)) {
            supportFragmentManager.beginTransaction()
                .add(
                    viewBinding.frameFour.id,
                    PurchaseDialogFragment.newInstance(false, PurchaseDialogFragment.PurchaseType.ExtraPack)
                )
                .commit()
        } else
            viewBinding.frameFour.visibility = hiddenVisibility

        if (!PreferenceUtils.isOceanPackageOwned(this)) {
            supportFragmentManager.beginTransaction()
                .add(
                    viewBinding.frameTwo.id, PurchaseDialogFragment.newInstance(
                        false,
                        PurchaseDialogFragment.PurchaseType.MediumPack
                    )
                )
                .commit()
        } else
            viewBinding.frameTwo.visibility = hiddenVisibility
    }

    private fun showDinoCount(dinoUnlockedCount: String) {
        // The progress string fills the format argument of the dinosaurs_unlocked string resource.
        viewBinding.componentShareable.labelText.text =
            getString(R.string.dinosaurs_unlocked, dinoUnlockedCount)
    }

    override fun onPurchaseComplete() {
        // Frames are collapsed before lockRewards, which leaves the added purchase fragments
        // attached but no longer visible.
        hideEmptyPanels()
        viewModel.lockRewards()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the reward list every time the screen returns to the foreground, including after
        // leaving and returning.
        viewModel.refreshRewardList()
    }
}
