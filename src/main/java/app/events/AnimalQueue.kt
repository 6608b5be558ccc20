package app.events

import androidx.lifecycle.LiveData
import com.example.ignacio.dinosaurencyclopedia.DataModel.Animal

/**
 * The animals just unlocked, one after another (written from its callers: RewardsViewModel adds
 * on the main thread, RewardActivity observes each one to show it).
 */
class AnimalQueue : LiveData<Animal>() {
    fun add(animal: Animal) {
        value = animal
    }
}
