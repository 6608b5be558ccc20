package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.binding.ItemsState
import com.example.ignacio.dinosaurencyclopedia.DataModel.World
import kotlinx.coroutines.launch
import worldsdomain.WorldsRepository

/**
 * The worlds of join the parts (written from GameWorldsActivity; AppModules names it
 * worldsui.WorldsViewModel). load() posts the worlds as ItemsState.Loaded.
 */
class WorldsViewModel(private val worldsRepository: WorldsRepository) : ViewModel() {

    private val _items = MutableLiveData<ItemsState>()
    val items: LiveData<ItemsState> get() = _items

    fun load() {
        viewModelScope.launch {
            _items.value = ItemsState.Loaded(worldsRepository.getWorlds())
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
