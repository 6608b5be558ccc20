package worldsdomain

import android.app.Application
import app.contracts.AnimalRepository
import app.expansion.ExpansionType
import app.util.PreferenceUtils
import com.example.ignacio.dinosaurencyclopedia.DataModel.World
import com.example.ignacio.dinosaurencyclopedia.DataModel.WorldUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The join-the-parts worlds and their completion (written from AppModules and GameWorldsActivity). */
class WorldsRepository(
    private val application: Application,
    private val animalRepository: AnimalRepository,
) {
    /** The worlds in WorldUtils' order, each with its animals. */
    suspend fun getWorlds(): List<World> = animalRepository.getWorlds()

    /**
     * Marks the world completed in the database and records it once in reward_worlds_completed.
     * Returns true only the first time, when the completion counts towards the rewards.
     */
    suspend fun completeWorld(worldId: String): Boolean = withContext(Dispatchers.IO) {
        val before = PreferenceUtils.INSTANCE.getTimesPlayedByRewards(application)
        WorldUtils.saveWorldCompleted(application, worldId)
        PreferenceUtils.addRewardWorldCompleted(application, worldId)
        PreferenceUtils.INSTANCE.getTimesPlayedByRewards(application) > before
    }

    /** The packs not owned yet, whose offers the worlds grid shows. */
    fun expansionsOnOffer(): List<ExpansionType> = listOfNotNull(
        ExpansionType.ICE_AGE.takeUnless { PreferenceUtils.isIceAgePackageOwned(application) },
        ExpansionType.OCEAN.takeUnless { PreferenceUtils.isOceanPackageOwned(application) },
        ExpansionType.REPTILES.takeUnless { PreferenceUtils.isReptilesPackageOwned(application) },
    )

    /** How many worlds have been completed for the rewards. */
    fun getRewardWorldsCompleted(): Int = PreferenceUtils.INSTANCE.getTimesPlayedByRewards(application)
}
