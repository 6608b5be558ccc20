/*
 * Turns encyclopedia content into screen state and sends one-time navigation events. Each value on
 * expansionVisibility restarts collection of getEncyclopediaWorldsUseCase(Unit). UiStateMapper
 * turns every content value into a UiState, and stateIn holds the latest one for the UI. User
 * actions launch coroutines that push EncyclopediaEvent values into events. events has no replay,
 * so an event sent while nothing collects publicEvents is not delivered later.
 */
package app.encyclopedia

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.binding.ResourceProvider
import app.dialogs.PurchaseDialogFragment.PurchaseType
import app.encyclopedia.json.JsonSerializer
import app.encyclopedia.model.CategoryItem
import app.encyclopedia.model.EncyclopediaWorld
import app.promotion.EncyclopediaContent
import app.promotion.Exhibit
import app.promotion.PromotionStateDelegate
import app.promotions.GetEncyclopediaDetailsUseCase
import app.promotions.PromotionRepositoryImpl
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import mapper.DinoMappers
import promotion.usecase.ObservePromotionsUseCase
import java.time.Duration

class EncyclopediaViewModel(
    private val resourceProvider: ResourceProvider,
    private val getPromotionUseCase: ObservePromotionsUseCase,
    private val getEncyclopediaWorldsUseCase: PromotionRepositoryImpl,
    private val getEncyclopediaDetailsUseCase: GetEncyclopediaDetailsUseCase,
) : ViewModel() {

    sealed interface EncyclopediaEvent {
        data class ShowExpansionPurchase(val purchaseType: PurchaseType) : EncyclopediaEvent

        data object LoadMapMiniGame : EncyclopediaEvent

        data object LoadScaleComparatorMiniGame : EncyclopediaEvent

        data class LoadEncyclopediaDetails(val inventoryData: String) : EncyclopediaEvent
    }

    /**
     * Replay of one keeps the init emission until uiState first gets a subscriber; without it that
     * emission would be lost and the state would stay empty.
     */
    private val expansionVisibility = MutableSharedFlow<Boolean>(1)

    data class UiState(
        val worlds: List<EncyclopediaWorld>,
        val expansions: List<CategoryItem>,
        val promotionTimeLeft: Duration?,
    )

    // Every emission restarts the collection of the encyclopedia content.
    @OptIn(ExperimentalCoroutinesApi::class)
    val uiState = expansionVisibility.transformLatest {
        // Only the arrival of a value matters, and its Boolean is ignored; emitAll keeps
        // forwarding mapped states until the next value cancels it.
        emitAll(createMappedFlow())
    }.stateIn(
        scope = viewModelScope,
        initialValue = UiState(listOf(), listOf(), null),
        started = SharingStarted.WhileSubscribed(5000L)
    )

    /**
     * The use case is invoked again on each call, so every restart collects a fresh upstream flow.
     */
    private fun createMappedFlow(): Flow<UiState> =
        UiStateMapper(getEncyclopediaWorldsUseCase(Unit))

    /**
     * UiStateMapper is a cold flow: each collect subscribes to upstream again and maps its values
     * on the way to the downstream collector.
     */
    inner class UiStateMapper(private val upstream: Flow<EncyclopediaContent>) :
        Flow<UiState> {

        override suspend fun collect(collector: FlowCollector<UiState>) {
            upstream.collect(UiStateCollector(collector))
        }

        inner class UiStateCollector(private val collector: FlowCollector<UiState>) :
            FlowCollector<EncyclopediaContent> {

            /**
             * Each content value becomes a full UiState. A promotionTime of 90 gives a Duration
             * of 1 min 30 s, and null leaves promotionTimeLeft null.
             */
            override suspend fun emit(value: EncyclopediaContent) {
                val worlds = value.worlds.map { DinoMappers.toWorldItem(it, resourceProvider::getWorldIconRes, resourceProvider::getWorldNameRes) }
                // Only Exhibit.Promotion entries become expansions; other exhibit kinds are
                // dropped.
                val expansions = value.exhibits.filterIsInstance<Exhibit.Promotion>().map { DinoMappers.toCategoryItem(it, resourceProvider::getExpansionIconRes, resourceProvider::getExpansionNameRes) }

                collector.emit(
                    UiState(
                        worlds = worlds,
                        expansions = expansions,
                        promotionTimeLeft = value.promotionTime?.let { Duration.ofSeconds(it.toLong()) }
                    )
                )
            }
        }
    }

    private val events = MutableSharedFlow<EncyclopediaEvent>()
    /**
     * The public view is typed as a read-only SharedFlow.
     */
    val publicEvents: SharedFlow<EncyclopediaEvent> = events

    val promotionAlert by PromotionStateDelegate(getPromotionUseCase)

    init {
        // Triggers the first load as soon as the ViewModel is created.
        showExpansions()
    }

    fun showExpansionPurchase(worldExpansion: CategoryItem) {
        viewModelScope.launch {
            events.emit(EncyclopediaEvent.ShowExpansionPurchase(worldExpansion.purchaseType))
        }
    }

    fun loadMapMiniGame() {
        viewModelScope.launch {
            events.emit(EncyclopediaEvent.LoadMapMiniGame)
        }
    }

    fun loadScaleComparatorMiniGame() {
        viewModelScope.launch {
            events.emit(EncyclopediaEvent.LoadScaleComparatorMiniGame)
        }
    }

    fun loadEncyclopediaDetails(encyclopediaWorldVo: EncyclopediaWorld) {
        viewModelScope.launch {
            encyclopediaWorldVo.worldId.let {
                // If the details use case returns null, no event is emitted. Otherwise the content
                // is serialized to a JSON string to travel inside the event.
                getEncyclopediaDetailsUseCase(it)?.let { inventoryContent ->
                    val inventoryData = JsonSerializer().serialize(inventoryContent)
                    events.emit(EncyclopediaEvent.LoadEncyclopediaDetails(inventoryData))
                }
            }
        }
    }

    /**
     * Can be called again to reload. SharedFlow does not skip a repeated true, so each call
     * restarts the content collection.
     */
    fun showExpansions() {
        viewModelScope.launch {
            expansionVisibility.emit(true)
        }
    }
}
