/*
 * Shows a map of dinosaur areas and a horizontal list of dinosaur spots, with purchase prompts for
 * locked eras. Clicks on the map, the era selector, the list and the buttons are forwarded to
 * MapViewModel. Four of its flows are collected while the activity is started: area selection
 * drives the map camera, area contents fill the list, a visibility state shows or hides erthoText,
 * and one-shot effects open a purchase dialog or a snackbar. The binding must be inflated before
 * any view is wired or any state is collected.
 */
package com.example.ignacio.dinosaurencyclopedia.map.presentation.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.addCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.lifecycle.BaseActivity
import com.example.ignacio.dinosaurencyclopedia.R
import com.example.ignacio.dinosaurencyclopedia.databinding.ActivityMapBinding
import com.example.ignacio.dinosaurencyclopedia.dino.setOnClickWithSound
import com.google.android.material.snackbar.Snackbar
import app.dialogs.PurchaseDialog
import app.dialogs.PurchaseDialogFragment.PurchaseType
import games.RequestCodes
import melrotra.DinosaurArea
import kotlinx.coroutines.launch
import app.music.DialogViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import dino.spot.DinoSpotAdapter
import app.util.AppUtils
import app.map.oceanpromo.MapViewModel

class MapActivity : BaseActivity() {

    /**
     * Assigned in onCreate before setupViews, observeState and setupBackArrow run, since each of
     * them reads it.
     */
    private lateinit var viewBinding: ActivityMapBinding
    private val viewModel by viewModel<MapViewModel>()
    private val interstitialAds by inject<DialogViewModel>()
    /**
     * Lazy, so the adapter is built on first use; taps inside it reach the view model through the
     * requestPurchaseDialog reference.
     */
    private val spotsAdapter by lazy {
        DinoSpotAdapter(viewModel::requestPurchaseDialog)
    }

    /**
     * Override of a BaseActivity hook that asks the view model to dismiss the ocean promo.
     */
    override fun onDialogPrepare() {
        viewModel.dismissOceanPromo()
    }

    /**
     * Each purchase effect opens the dialog with its own pack type (for example ocean maps to
     * MediumPack), while LoadSelectAreaMessage only shows a snackbar.
     */
    private fun handleUiEvent(event: MapViewModel.DialogEffect) {
        when(event) {
            MapViewModel.DialogEffect.LoadIceAgePurchaseDialog -> showInfoDialog(PurchaseType.SmallPack)
            MapViewModel.DialogEffect.LoadOceanPurchaseDialog -> showInfoDialog(PurchaseType.MediumPack)
            MapViewModel.DialogEffect.LoadReptilesPurchaseDialog -> showInfoDialog(PurchaseType.ExtraPack)
            MapViewModel.DialogEffect.LoadPremiumPurchaseDialog -> showInfoDialog(PurchaseType.LargePack)
            MapViewModel.DialogEffect.LoadSelectAreaMessage -> showMessage()
        }
    }

    /**
     * Hidden uses INVISIBLE rather than GONE, so erthoText keeps its space in the layout.
     */
    private fun updateButtonVisibility(buttonState: MapVisibility) {
        when(buttonState) {
            is MapVisibility.Hidden -> viewBinding.erthoText.visibility = View.INVISIBLE
            is MapVisibility.Visible -> viewBinding.erthoText.visibility = View.VISIBLE
        }
    }

    /**
     * The list is offset 150 dp down before it becomes visible, then slides up to 0 over 300 ms.
     * Without the offset its first frame would already be at the final position.
     */
    private fun showSpots(spots: List<DinosaurArea>) {
        val view = viewBinding.recyclerView
        view.translationY = AppUtils.dpToPixels(150f, view.context)
        spotsAdapter.submitList(spots)
        view.visibility = View.VISIBLE
        view
            .animate()
            .translationY(0f)
            .setDuration(300)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .start()
    }

    private fun showInfoDialog(type: PurchaseType) {
        PurchaseDialog.newInstance(false, type).show(supportFragmentManager, PurchaseDialog::class.java.simpleName)
    }

    private fun showMessage() {
        Snackbar.make(viewBinding.root, getString(R.string.map_select_area_message), Snackbar.LENGTH_LONG).show()
    }

    /**
     * MoveTo only asks mapView to focus the area. The view model selects it from the callback,
     * with the same area, so selection follows the map's focus step.
     */
    private fun renderWorldArea(worldAreaState: AreaSelection) {
        when(worldAreaState) {
            is AreaSelection.MoveTo -> {
                viewBinding.mapView.focusArea(worldAreaState.area) {
                    viewModel.selectArea(worldAreaState.area)
                }
            }
            is AreaSelection.Selected -> {
                viewBinding.mapView.showDinosaurs(worldAreaState.area, worldAreaState.dinosaurs as List<DinosaurArea>, worldAreaState.purchasePackage)
            }
            is AreaSelection.Unselected -> {
                viewBinding.mapView.resetCamera()
            }
        }
    }

    /**
     * Spots are sorted by ascending id, so ids 3, 1, 2 show as 1, 2, 3. The list slides in only
     * when it is currently INVISIBLE; otherwise the new list replaces the shown one in place.
     */
    private fun renderDinosaurSpots(dinosaurSpotsState: DistinctAreaState) {
        when(dinosaurSpotsState) {
            is DistinctAreaState.Areas -> {
                val sorted = dinosaurSpotsState.dinosaurs.sortedBy { it.id }
                val recyclerView = viewBinding.recyclerView
                if(recyclerView.visibility == View.INVISIBLE) {
                    // le meti la animacion
                    showSpots(sorted)
                } else {
                    recyclerView.visibility = View.VISIBLE
                    spotsAdapter.submitList(sorted)
                }
            }
            // Hiding the list here sets up the next Areas state to animate in again.
            DistinctAreaState.Empty -> {
                viewBinding.recyclerView.visibility = View.INVISIBLE
                spotsAdapter.refresh()
            }
        }
    }

    /**
     * The clicked view is passed to confirmArea, and the four era checks are each bound to one
     * package selector.
     */
    private fun setupViews() {
        viewBinding.recyclerView.let {
            it.adapter = spotsAdapter
            it.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        }
        viewBinding.mapView.setOnClickListener {
            viewModel.confirmArea(it)
        }
        viewBinding.erthoText.setOnClickWithSound(interstitialAds) {
            viewModel.clearAreaSelection()
        }
        viewBinding.eraSelector.setEraChecks(
            dinosaurs = viewModel::selectPremiumPackage,
            iceAge = viewModel::selectIceAgePackage,
            reptiles = viewModel::selectReptilesPackage,
            ocean = viewModel::selectOceanPackage
        )
    }

    private fun observeState() {
        // repeatOnLifecycle cancels all four collectors when the activity drops below STARTED and
        // relaunches them when it starts again. Each flow renders independently of the others.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.combinedState.collect {
                        renderWorldArea(it)
                    }
                }
                launch {
                    viewModel.distinctAreas.collect {
                        renderDinosaurSpots(it)
                    }
                }
                launch {
                    viewModel.mappedState.collect {
                        updateButtonVisibility(it)
                    }
                }
                launch {
                    viewModel.effects.collect {
                        handleUiEvent(it)
                    }
                }
            }
        }
    }

    /**
     * The callback replaces the default back behaviour. The on-screen arrow goes through the same
     * dispatcher, so both paths report isPromoDismissed.
     */
    private fun setupBackArrow() {
        onBackPressedDispatcher.addCallback { miniGameFinished(viewModel.isPromoDismissed) }
        viewBinding.backNav.backArrow.setOnClickWithSound(interstitialAds) {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityMapBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        setupViews()
        observeState()
        setupBackArrow()
    }

    companion object Launcher {

        /**
         * Uses RequestCodes.PURCHASE, so the calling activity receives this screen's result under
         * that code.
         */
        fun startForResult(activity: Activity) {
            val intent = Intent(activity, MapActivity::class.java)
            activity.startActivityForResult(intent, RequestCodes.PURCHASE)
        }
    }

}
