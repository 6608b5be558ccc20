/*
 * Holds the map screen's state. The chosen area and the chosen purchase package live in two state
 * flows. combinedState merges them into an AreaSelection, and its Selected case carries the area's
 * dinosaurs filtered by package. mappedState and distinctAreas are derived from combinedState.
 * One-shot dialog requests travel separately through the effects flow, which is fed by the select
 * methods and by two observers that init starts.
 */
package app.map.oceanpromo

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.contracts.PeriodRecommender
import app.conversion.AnalyticsEvent
import app.listeners.ResultListener
import app.util.PreferenceUtils
import com.example.ignacio.dinosaurencyclopedia.DataModel.PurchasePackage
import com.example.ignacio.dinosaurencyclopedia.map.presentation.ui.AreaSelection
import com.example.ignacio.dinosaurencyclopedia.map.presentation.ui.DistinctAreaState
import com.example.ignacio.dinosaurencyclopedia.map.presentation.ui.MapVisibility
import melrotra.CanUnlockAction
import melrotra.Region
import melrotra.DinosaurArea
import melrotra.ResetAreasAction
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

class MapViewModel(
    private val application: Application,
    private val getDinosaursFromArea: PeriodRecommender<Region?, List<DinosaurArea>>,
    private val shouldShowOceanPromoUseCase: CanUnlockAction,
    private val saveOceanPromoShownUseCase: ResetAreasAction,
    private val conversionHandler: ResultListener,
) : ViewModel() {

    sealed class AreaState {
        data object Unselected : AreaState()
        /**
         * These are plain classes, so equality is by identity. Selecting the same Region twice
         * still yields a new value, and areaState emits again.
         */
        class AreaSelected(val area: Region) : AreaState()
        class AreaConfirmed(val area: Region) : AreaState()
    }

    sealed class DialogEffect {
        data object LoadReptilesPurchaseDialog : DialogEffect()
        data object LoadOceanPurchaseDialog : DialogEffect()
        data object LoadIceAgePurchaseDialog : DialogEffect()
        data object LoadPremiumPurchaseDialog : DialogEffect()
        data object LoadSelectAreaMessage : DialogEffect()
    }

    private var promoDismissed = false

    /**
     * Starts at PREMIUM. As a StateFlow, it ignores assignments equal to its current value.
     */
    private val purchasePackage = MutableStateFlow(PurchasePackage.PREMIUM)
    private val areaState = MutableStateFlow<AreaState>(AreaState.Unselected)
    /**
     * Set from canUnlock on each ocean selection and reset by observeOceanPromo, so one unlock
     * yields one dialog.
     */
    private val oceanPromoVisible = MutableStateFlow(false)
    /**
     * With no replay, an effect reaches only collectors already subscribed at that moment.
     */
    private val effectChannel = MutableSharedFlow<DialogEffect>()
    val effects: Flow<DialogEffect> = effectChannel

    /**
     * Must stay below the flows above it, because initializers and init blocks run in declaration
     * order and the observers read those flows immediately.
     */
    init {
        observeOceanPromo()
        observePurchase()
    }

    /**
     * This flow is cold, so each collector runs its own combine. mappedState and distinctAreas
     * therefore each call getDinosaursFromArea.
     */
    val combinedState: Flow<AreaSelection> = combine(areaState, purchasePackage) { state, pp ->
        when (state) {
            AreaState.Unselected -> AreaSelection.Unselected.INSTANCE
            is AreaState.AreaConfirmed -> AreaSelection.MoveTo(state.area)
            is AreaState.AreaSelected -> buildSelectedAreaState(state.area, pp)
        }
    }

    /**
     * Only Unselected hides the map. A confirmed area, seen here as MoveTo, keeps it visible.
     */
    val mappedState: Flow<MapVisibility> = combinedState.map { state ->
        when (state) {
            is AreaSelection.Unselected -> MapVisibility.Hidden.INSTANCE
            is AreaSelection.MoveTo, is AreaSelection.Selected -> MapVisibility.Visible.INSTANCE
            else -> error("unknown selection $state") // AreaSelection is a Java class, so the when needs an else
        }
    }

    /**
     * MoveTo emits nothing, so the last list stays after confirming. distinctBy keeps the first
     * entry per id, so ids 3, 3, 5 become 3, 5.
     */
    val distinctAreas: Flow<DistinctAreaState> = flow {
        combinedState.collect { state ->
            when (state) {
                is AreaSelection.Selected -> emit(DistinctAreaState.Areas((state.dinosaurs as List<DinosaurArea>).distinctBy { it.id }))
                is AreaSelection.Unselected -> emit(DistinctAreaState.Empty)
                else -> Unit
            }
        }
    }

    val isPromoDismissed: Boolean get() = promoDismissed

    private fun observePurchase() {
        purchasePackage
            .mapLatest {
                // This runs for the starting PREMIUM value and on each package change. Each time,
                // it prompts for an area if none is selected.
                if (areaState.value is AreaState.Unselected) {
                    effectChannel.emit(DialogEffect.LoadSelectAreaMessage)
                }
            }
            .launchIn(viewModelScope)
    }

    // Shows the ocean purchase dialog once, after the ocean package is picked with an area selected.
    private fun observeOceanPromo() {
        combine(oceanPromoVisible, purchasePackage, areaState) { visible, pp, state ->
            if (!visible) return@combine
            if (state !is AreaState.AreaSelected) return@combine
            if (pp != PurchasePackage.ANTIQUE_OCEAN) return@combine
            saveOceanPromoShownUseCase.resetAll(Unit)
            // Clearing the flag makes the re-run this assignment triggers, and any later change,
            // stop at the first guard.
            oceanPromoVisible.value = false
            delay(1000L)
            effectChannel.emit(DialogEffect.LoadOceanPurchaseDialog)
        }.launchIn(viewModelScope)
    }

    private suspend fun buildSelectedAreaState(area: Region, purchasePackage: PurchasePackage): AreaSelection {
        // For example, dinosaurs tagged PREMIUM, ICE_AGE, PREMIUM with ICE_AGE chosen give a
        // one-item list.
        val filteredDinosaurs = getDinosaursFromArea(area).filter { it.purchasePackage == purchasePackage }
        return AreaSelection.Selected(area, filteredDinosaurs, purchasePackage)
    }

    fun requestPurchaseDialog(isSponsored: Boolean) {
        if (isSponsored) return
        val effect = when (purchasePackage.value) {
            PurchasePackage.PREMIUM -> DialogEffect.LoadPremiumPurchaseDialog
            PurchasePackage.ICE_AGE -> DialogEffect.LoadIceAgePurchaseDialog
            PurchasePackage.ANTIQUE_LIZARDS -> DialogEffect.LoadReptilesPurchaseDialog
            PurchasePackage.ANTIQUE_OCEAN -> DialogEffect.LoadOceanPurchaseDialog
        }
        // The emit is launched because emitting to a shared flow suspends.
        viewModelScope.launch { effectChannel.emit(effect) }
    }

    fun selectPremiumPackage(): Boolean {
        // Unlike the Ice Age and reptiles methods, this does no ownership check.
        purchasePackage.value = PurchasePackage.PREMIUM
        return true
    }

    fun selectIceAgePackage(): Boolean {
        if (PreferenceUtils.isIceAgePackageOwned(application)) {
            purchasePackage.value = PurchasePackage.ICE_AGE
            return true
        }
        // If the package is not owned, the current package stays unchanged.
        viewModelScope.launch { effectChannel.emit(DialogEffect.LoadIceAgePurchaseDialog) }
        return false
    }

    fun selectOceanPackage(): Boolean {
        oceanPromoVisible.value = shouldShowOceanPromoUseCase.canUnlock(Unit)
        purchasePackage.value = PurchasePackage.ANTIQUE_OCEAN
        return true
    }

    fun dismissOceanPromo() {
        promoDismissed = true
    }

    fun selectReptilesPackage(): Boolean {
        if (PreferenceUtils.isReptilesPackageOwned(application)) {
            purchasePackage.value = PurchasePackage.ANTIQUE_LIZARDS
            return true
        }
        viewModelScope.launch { effectChannel.emit(DialogEffect.LoadReptilesPurchaseDialog) }
        return false
    }

    fun clearAreaSelection() {
        areaState.value = AreaState.Unselected
    }

    fun selectArea(area: Region) {
        areaState.value = AreaState.AreaSelected(area)
    }

    fun confirmArea(area: Region) {
        conversionHandler.onResult(AnalyticsEvent.MapInteractionEvent.INSTANCE)
        // The analytics event is sent before the state changes.
        areaState.value = AreaState.AreaConfirmed(area)
    }
}
