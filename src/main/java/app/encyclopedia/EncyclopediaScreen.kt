package app.encyclopedia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ads.AdsManager
import app.dialogs.PurchaseDialog
import app.encyclopedia.EncyclopediaViewModel.EncyclopediaEvent
import app.encyclopedia.model.CategoryItem
import app.encyclopedia.model.EncyclopediaWorld
import app.promotion.bindPromotionAlerts
import com.example.ignacio.dinosaurencyclopedia.inventory.ui.detail.EncyclopediaDetailsActivity
import com.example.ignacio.dinosaurencyclopedia.map.presentation.ui.MapActivity
import com.example.ignacio.dinosaurencyclopedia.scalecomparator.ui.ScaleComparatorActivity
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The encyclopedia (written from home.MainActivity and home.FragmentNavigatorImpl, which show it in the
 * main container, and from EncyclopediaScreenKt's callbacks): the Compose list of EncyclopediaViewModel's
 * state. The map and scale comparator cards open those screens (request 444), a world card its details
 * (request 700), an expansion card the pack's purchase dialog, and back returns to the home screen.
 * A promotion that becomes active opens its dialog, as in the minigames hub.
 */
class EncyclopediaScreen : Fragment() {

    private val viewModel: EncyclopediaViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val state by viewModel.uiState.collectAsState()
                EncyclopediaScreenKt.EncyclopediaScreen(
                    state.worlds, state.expansions, state.promotionTimeLeft,
                    { viewModel.loadMapMiniGame() },
                    { viewModel.loadScaleComparatorMiniGame() },
                    { world -> viewModel.loadEncyclopediaDetails(world as EncyclopediaWorld) },
                    { expansion -> viewModel.showExpansionPurchase(expansion as CategoryItem) },
                    { requireActivity().onBackPressedDispatcher.onBackPressed() },
                    currentComposer, 0
                )
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindPromotionAlerts(get<AdsManager>(), viewModel.promotionAlert)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.publicEvents.collect(::onEvent)
            }
        }
    }

    private fun onEvent(event: EncyclopediaEvent) {
        val activity = requireActivity()
        when (event) {
            is EncyclopediaEvent.ShowExpansionPurchase ->
                PurchaseDialog.newInstance(false, event.purchaseType).show(parentFragmentManager, PurchaseDialog::class.java.simpleName)
            EncyclopediaEvent.LoadMapMiniGame -> MapActivity.startForResult(activity)
            EncyclopediaEvent.LoadScaleComparatorMiniGame -> ScaleComparatorActivity.launch(activity)
            is EncyclopediaEvent.LoadEncyclopediaDetails -> EncyclopediaDetailsActivity.start(activity, event.inventoryData)
        }
    }

    /** Loads the list again, after a purchase or an unlock changed what it shows. */
    fun prepareForDialog() {
        viewModel.showExpansions()
    }
}
