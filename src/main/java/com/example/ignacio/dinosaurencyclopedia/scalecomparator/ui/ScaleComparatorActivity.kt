/*
 * Shows a screen where animals picked from a horizontal thumbnail strip and a vertical filter list
 * are drawn in a scale container. onCreate inflates the binding, connects both lists to
 * ScaleViewModel callbacks, then collects UI state and limit events. Each state redraws the
 * container and both adapters. Each limit event shows a Snackbar that can open a purchase dialog.
 * viewBinding must be set before any setup call, since every one of them reads it.
 */
package com.example.ignacio.dinosaurencyclopedia.scalecomparator.ui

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
import com.example.ignacio.dinosaurencyclopedia.databinding.ActivityScaleComparatorBinding
import com.example.ignacio.dinosaurencyclopedia.dino.setOnClickWithSound
import com.google.android.material.snackbar.Snackbar
import app.dialogs.PurchaseDialog
import app.dialogs.UnlockCountDialog
import games.RequestCodes
import kotlinx.coroutines.launch
import app.lifecycle.BaseActivity
import app.music.DialogViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.scale.ScaleViewModel
import app.scale.ScaleViewModel.ScaleLimit
import app.scale.ScaleViewModel.UiState
import dino.thumb.FilterAdapter
import dino.thumb.ThumbnailAdapter
import dino.thumb.ThumbnailItemAnimator

class ScaleComparatorActivity : BaseActivity() {

    private val viewModel by viewModel<ScaleViewModel>()
    private val interstitialAds by inject<DialogViewModel>()

    lateinit var viewBinding: ActivityScaleComparatorBinding

    /**
     * Override of a BaseActivity hook that hands the reset of the scaling state to the view model.
     */
    override fun onDialogPrepare() {
        viewModel.resetScaling()
    }

    private fun showUpgradeDialog(view: View) {
        PurchaseDialog.newInstance(false)
            .show(
                supportFragmentManager,
                PurchaseDialog::class.java.simpleName
            )
    }

    /**
     * Tagged with the class name, so the fragment manager can look the dialog up again.
     */
    private fun showHelpSheet() {
        UnlockCountDialog.newInstance().show(supportFragmentManager, UnlockCountDialog::class.java.simpleName)
    }

    private fun observeViewModel() {
        // Collection pauses below STARTED and restarts on return, so updates never reach a stopped
        // UI. Each flow gets its own child launch because collect suspends, and one flow would
        // otherwise block the other.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.uiState.collect { state -> handleState(state) } }
                launch { viewModel.events.collect { event -> handleEvent(event) } }
            }
        }
    }

    /**
     * Runs before observeViewModel, because handleState casts these adapters; the safe casts turn
     * a missing adapter into a no-op.
     */
    private fun setupRecyclerViews() {
        with(viewBinding.secondRecyclerView) {
            adapter = ThumbnailAdapter(viewModel::onScaleAnimal)
            layoutManager = LinearLayoutManager(this@ScaleComparatorActivity, LinearLayoutManager.HORIZONTAL, false)
            itemAnimator = ThumbnailItemAnimator()
        }

        with(viewBinding.recyclerView) {
            adapter = FilterAdapter(viewModel::onFilterToggled)
            layoutManager = LinearLayoutManager(this@ScaleComparatorActivity, LinearLayoutManager.VERTICAL, false)
        }
    }

    private fun handleEvent(event: ScaleLimit) {
        when (event) {
            is ScaleLimit.MaxAnimalReached ->
                showMessage(event.messageId, event.canUpgrade)
        }
    }

    /**
     * Pushes the whole state on every emission: the scaled items, the thumbnail list diffed
     * through submitList, and a fresh copy of the filter names.
     */
    private fun handleState(state: UiState) {
        viewBinding.scaleContainer.updateItems(state.scaledItems)
        (viewBinding.secondRecyclerView.adapter as? ThumbnailAdapter)?.submitList(state.dinoThumbnails)
        (viewBinding.recyclerView.adapter as? FilterAdapter)?.setNames(state.filterItems.toList())
    }

    private fun setupBackNavigation() {
        // The back arrow routes through this same callback, so system back and the arrow both
        // report isReset once and then finish.
        onBackPressedDispatcher.addCallback {
            miniGameFinished(viewModel.isReset)
            finish()
        }

        viewBinding.backNav.backArrow.setOnClickWithSound(interstitialAds) {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun showMessage(messageId: Int, canUpgrade: Boolean) {
        // Only the upgradeable message is formatted, with 10 as its single argument. The other
        // message is read without arguments, and only the upgradeable one gets an action.
        val text = if (canUpgrade)
            getString(messageId, 10)
        else
            getString(messageId)

        Snackbar.make(viewBinding.root, text, Snackbar.LENGTH_LONG)
            .apply {
                if (canUpgrade) {
                    setAction(getString(R.string.label_unlocking)) {
                        showUpgradeDialog(it)
                    }
                }
            }
            .show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityScaleComparatorBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        setupRecyclerViews()
        observeViewModel()
        setupBackNavigation()
        // The help sheet appears only on a fresh start, not after recreation such as rotation.
        if (savedInstanceState == null){
            showHelpSheet()
        }
    }

    companion object {
        fun launch(activity: Activity) {
            val intent = Intent(activity, ScaleComparatorActivity::class.java)
            // Request code for the result delivered back to the caller
            activity.startActivityForResult(intent, RequestCodes.PURCHASE)
        }
    }
}
