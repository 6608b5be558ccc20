package app.scale

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import animals.AnimalListBuilder
import animals.WorldAnimalsLoader
import app.contracts.WorldsUseCase
import app.conversion.AnalyticsEvent
import app.listeners.ResultListener
import app.util.PreferenceUtils
import catalog.DinoThumbnailVo
import catalog.FilterItemVo
import catalog.ScalableItemVo
import com.example.ignacio.dinosaurencyclopedia.R
import dino.thumb.DinoMapper
import app.contracts.invoke
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ScaleViewModel(
    private val conversionHandler: ResultListener,
    private val getWorldsUseCase: WorldsUseCase,
    private val getScalableDinosUseCase: WorldAnimalsLoader,
    private val getDinoScaledOrderedUseCase: AnimalListBuilder,
    val app: Application,
) : AndroidViewModel(app) {

    /**
     * Single mutable source of the screen state; every change goes through update, so each write
     * copies the previous UiState.
     */
    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> get() = _uiState

    /**
     * One-off limit notices. Having no replay means an event emitted while nothing collects is not
     * redelivered.
     */
    val events = MutableSharedFlow<ScaleLimit>()

    /**
     * Picks the message resource from the premium flag read by isTablet.
     */
    private val titleResId: Int
        @StringRes get() = if (isTablet) R.string.animals_max_resolution_title else R.string.animals_max_resolution_title_free

    // Premium users may compare up to 10 animals, free users up to 2
    private val isScaleLimitReached: Boolean
        get() = if (isTablet) _uiState.value.filterItems.size >= 10 else _uiState.value.filterItems.size >= 2

    /**
     * The first read asks PreferenceUtils.isBillingPremiumUser and stores the answer in
     * cachedTablet. Later reads reuse it until resetScaling sets the cache back to null.
     */
    private val isTablet: Boolean get() = cachedTablet ?: PreferenceUtils.isBillingPremiumUser(app).also { cachedTablet = it }

    /**
     * Set to true by resetScaling and never cleared in this class.
     */
    var isReset = false
        private set

    private var cachedTablet: Boolean? = null

    /**
     * Only the thumbnail list is filled at start; filterItems and scaledItems stay empty until the
     * user picks animals.
     */
    init {
        loadWorlds()
    }

    /**
     * The limit counts filterItems, not scaledItems. When the limit is reached, a MaxAnimalReached
     * event is emitted with canUpgrade set to the inverse of the premium flag, and nothing else
     * changes.
     */
    fun onScaleAnimal(animal: DinoThumbnailVo) {
        if (isScaleLimitReached) {
            viewModelScope.launch { events.emit(ScaleLimit.MaxAnimalReached(titleResId, !isTablet)) }
            return
        }
        // The analytics event is sent before the list is rebuilt and only when the limit check
        // passes.
        conversionHandler.onResult(AnalyticsEvent.CompareDinosaurs.INSTANCE)
        viewModelScope.launch {
            // Slugs already scaled plus the new one go into a set, so a repeated slug counts once.
            // For example, scaled [a, b] plus c gives {a, b, c}, which the builder turns into an
            // ordered animal list.
            val scalableItem = _uiState.value.scaledItems.map { it.slug }.plus(animal.slug).toSet().let {
                getDinoScaledOrderedUseCase(it)
            }
            _uiState.update {
                it.copy(
                    scaledItems = scalableItem.map { dino -> DinoMapper.toThumbnailItem(dino, app) },
                    dinoThumbnails = it.dinoThumbnails.map { item -> if (item.slug != animal.slug) item else item.copy(item.slug, item.size, item.isUnlocked, false) },
                    filterItems = it.filterItems + DinoMapper.itemToFilterItem(animal)
                )
            }
        }
    }

    /**
     * Reverses onScaleAnimal: the slug leaves the scaled set, its thumbnail's last flag goes back
     * to true, and its filter chip is removed. Unknown slugs leave the lists unchanged apart from
     * a rebuild.
     */
    fun onFilterToggled(filterItem: FilterItemVo) {
        viewModelScope.launch {
            val scalableItems = _uiState.value.scaledItems.map { it.slug }.filter { it != filterItem.slug }.toSet().let {
                getDinoScaledOrderedUseCase(it)
            }
            _uiState.update {
                it.copy(
                    scaledItems = scalableItems.map { dino -> DinoMapper.toThumbnailItem(dino, app) },
                    dinoThumbnails = it.dinoThumbnails.map { item -> if (item.slug != filterItem.slug) item else item.copy(item.slug, item.size, item.isUnlocked, true) },
                    filterItems = it.filterItems.filter { item -> item.slug != filterItem.slug }
                )
            }
        }
    }

    /**
     * Clearing cachedTablet makes the next limit check re-read the premium preference.
     */
    fun resetScaling() {
        cachedTablet = null
        isReset = true
        viewModelScope.launch {
            // Collects the slugs of unlocked animals across all worlds. These decide the unlocked
            // flag of each scaled item and filter item below.
            val allUnlockedAnimals = getWorldsUseCase().flatMap {
                it.animals.filter { animal -> animal.unlocked }.map { animal -> animal.slug }
            }.toSet()
            _uiState.update {
                it.copy(
                    scaledItems = it.scaledItems.map { item -> ScalableItemVo.copyWithDefaults(item, null, null, 0, 0f, 0f, 0f, false, allUnlockedAnimals.contains(item.slug), 127, null) },
                    dinoThumbnails = getScalableDinosUseCase().map { animal -> DinoMapper.animalToItem(animal) },
                    filterItems = it.filterItems.map { item -> item.copy(item.slug, allUnlockedAnimals.contains(item.slug)) }
                )
            }
        }
    }

    private fun loadWorlds() {
        viewModelScope.launch {
            _uiState.update {
                it.copy(
                    dinoThumbnails = getScalableDinosUseCase().map { animal -> DinoMapper.animalToItem(animal) }
                )
            }
        }
    }

    companion object

    /**
     * Sealed, so collectors can match every limit event exhaustively.
     */
    sealed interface ScaleLimit {
        data class MaxAnimalReached(
            val messageId: Int,
            val canUpgrade: Boolean
        ) : ScaleLimit
    }

    /**
     * Defaults are empty lists, which is the state before loadWorlds finishes.
     */
    data class UiState(
        val dinoThumbnails: List<DinoThumbnailVo> = listOf(),
        val filterItems: List<FilterItemVo> = listOf(),
        val scaledItems: List<ScalableItemVo> = listOf(),
    )
}
