package app.ads

import achievements.AchievementsRepository
import android.content.Context
import app.database.DinosaurDatabase
import app.util.Logger2
import com.example.ignacio.dinosaurencyclopedia.DataModel.Animal
import com.example.ignacio.dinosaurencyclopedia.DataModel.WorldUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Manages the queue of animals offered by ads, their unlocking and locking,
 * and reports the number of unlocked animals to the achievements repository.
 */
class AnimalAdsProvider(
    private val achievementsRepository: AchievementsRepository, private val appScope: CoroutineScope
) {
    private var currentAnimal: Animal? = null
    private var cachedAnimals: MutableList<Animal>? = null

    /**
     * Selects the next animal from the queue without removing it.
     * Returns null when the queue is exhausted.
     */
    private fun pickNextAnimal(context: Context): Animal? = getAnimalQueue(context).firstOrNull()
    /**
     * Retrieves the current ordered list of animals available for unlocking.
     */
    private fun getAnimalQueue(context: Context): MutableList<Animal> {
        // The queue loads lazily on first access. The !! below holds because shuffleAnimals always
        // assigns cachedAnimals.
        if (cachedAnimals == null) shuffleAnimals(context)
        return cachedAnimals!!
    }

    private fun loadLockedIceAgeAnimals(context: Context): List<Animal> =
        DinosaurDatabase.getInstance(context).getIceAgeAnimals() as List<Animal>

    private fun loadLockedOceanAnimals(context: Context): List<Animal> =
        DinosaurDatabase.getInstance(context).getAntiqueOceanAnimals() as List<Animal>

    private fun loadLockedPremiumAnimals(context: Context): List<Animal> =
        DinosaurDatabase.getInstance(context).getPremiumAnimals() as List<Animal>

    private fun loadLockedReptileAnimals(context: Context): List<Animal> =
        DinosaurDatabase.getInstance(context).getAntiqueLizardsAnimals() as List<Animal>

    /**
     * Loads the animal queue from the database in random order.
     */
    private fun shuffleAnimals(context: Context) {
        val database = DinosaurDatabase.getInstance(context)
        // The !! throws if the database returns null. The in-place shuffle gives a new random
        // order on every reload.
        cachedAnimals = (database.getUnlockedAnimals() as MutableList<Animal>).apply { shuffle() }
    }

    /**
     * Synchronizes the unlocked state of given animals with the world and updates
     * the total count of unlocked animals in the achievements repository.
     */
    private fun syncUnlockedAnimals(context: Context, animals: List<Animal>) {
        WorldUtils.updateAnimalUnlocked(context, animals)
        // This counts unlocked animals across all worlds, not just the ones passed in. For
        // example, worlds with 5, 2 and 0 unlocked give 7.
        val count = WorldUtils.getWorldsInfo(context).flatMap { it.animals }.count { it.unlocked }
        // This runs in appScope, so it outlives the caller and finishes after this method returns.
        appScope.launch { achievementsRepository.claimReward(count) }
    }

    /**
     * Locks all animals belonging to the Ice Age.
     */
    fun lockIceAgeAnimals(context: Context) = WorldUtils.lockIceAgeAnimals(context)

    /**
     * Locks all animals belonging to the Antique Ocean.
     */
    fun lockOceanAnimals(context: Context) = WorldUtils.lockOceanAnimals(context)

    /**
     * Locks all animals belonging to the Premium category.
     */
    fun lockPremiumAnimals(context: Context) {
        WorldUtils.lockPremiumAnimals(context)
        // The queue is rebuilt from the database, which drops any earlier order and removals.
        shuffleAnimals(context)
    }

    /**
     * Locks all animals belonging to the Antique Lizards.
     */
    fun lockReptileAnimals(context: Context) = WorldUtils.lockReptileAnimals(context)

    /**
     * Unlocks all animals from the Ice Age.
     */
    fun unlockIceAgeAnimals(context: Context) =
        syncUnlockedAnimals(context, loadLockedIceAgeAnimals(context))

    /**
     * Unlocks all animals from the Antique Ocean.
     */
    fun unlockOceanAnimals(context: Context) =
        syncUnlockedAnimals(context, loadLockedOceanAnimals(context))

    /**
     * Unlocks all Premium animals.
     */
    fun unlockPremiumAnimals(context: Context) {
        val premiumAnimals = loadLockedPremiumAnimals(context)
        syncUnlockedAnimals(context, premiumAnimals)
        // This removes nothing if the queue was never loaded. Matching relies on Animal equality.
        cachedAnimals?.removeAll(premiumAnimals)
        // Observers get the new head, or null when the queue is empty or not loaded.
        unlockedAnimalFlow.value = cachedAnimals?.firstOrNull()
    }

    /**
     * Unlocks all Antique Lizards.
     */
    fun unlockReptileAnimals(context: Context) =
        syncUnlockedAnimals(context, loadLockedReptileAnimals(context))

    /**
     * Unlocks the next available animal from the queue.
     * Removes it from the queue and remembers it as the current animal.
     */
    fun unlockNextAnimal(context: Context) {
        val queue = getAnimalQueue(context)
        if (queue.isNotEmpty()) {
            // An empty queue changes nothing, and currentAnimal keeps its previous value.
            val next = queue.removeAt(0)
            Logger2.log("AnimalAdsProvider", "Dino unlocked: ${next.slug}")
            syncUnlockedAnimals(context, listOf(next))
            currentAnimal = next
            unlockedAnimalFlow.value = queue.firstOrNull()
        }
    }

    /**
     * As a StateFlow, assigning a value equal to the current one emits nothing to collectors.
     */
    private val unlockedAnimalFlow = MutableStateFlow<Animal?>(null)

    /**
     * Observes the next available animal.
     * Initializes and emits the first animal in the queue.
     */
    fun observeUnlockedAnimal(context: Context): StateFlow<Animal?> {
        // Each call re-emits the current head without removing it.
        unlockedAnimalFlow.value = pickNextAnimal(context)
        return unlockedAnimalFlow
    }

    /**
     * Returns the animal that was unlocked last.
     */
    fun getCurrentAnimal(): Animal? = currentAnimal
    /**
     * Checks whether there is a valid next animal available for the ad cycle.
     */
    fun hasAnimal(context: Context): Boolean = pickNextAnimal(context) != null
}
