package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.binding.ItemsState
import app.binding.ExpansionMapperKt
import com.example.ignacio.dinosaurencyclopedia.DataModel.World
import com.example.ignacio.dinosaurencyclopedia.DataModel.WorldCellType
import kotlinx.coroutines.launch
import worldsdomain.WorldsRepository

/**
 * The worlds of join the parts (written from GameWorldsActivity; AppModules names it
 * worldsui.WorldsViewModel). load() posts the grid's cells as ItemsState.Loaded.
 */
class WorldsViewModel(private val worldsRepository: WorldsRepository) : ViewModel() {

    private val _items = MutableLiveData<ItemsState>()
    val items: LiveData<ItemsState> get() = _items

    fun load() {
        viewModelScope.launch {
            // The grid's cells: the header, one cell per world, then the offers of the packs not owned.
            _items.value = ItemsState.Loaded(listOf<WorldCellType>(WorldCellType.Header.JoinParts) +
                worldsRepository.getWorlds().map { WorldCellType.Item.JoinParts(it) } +
                worldsRepository.expansionsOnOffer().map { ExpansionMapperKt.toCellType(it) })
        }
    }

    /** The unlock rule: a world opens when its stored flag is set and six of its animals are unlocked. */
    fun canPlay(world: World): Boolean = world.isUnlocked()

    /** Animals still to unlock before the world opens (0 once it can). */
    fun animalsLeftToUnlock(world: World): Int = world.getAnimalsLeftToUnlock()

    /**
     * A played-through world: saved as completed and, the first time only, counted as a reward
     * world. The list is loaded again afterwards.
     */
    fun completeWorld(worldId: String, onRewarded: (Boolean) -> Unit = {}) {
        viewModelScope.launch {
            val rewarded = worldsRepository.completeWorld(worldId)
            onRewarded(rewarded)
            load()
        }
    }
}
