/*
 * Unlocks the ad queue's next animal, logs the unlock to analytics and advances the unlock slot,
 * then starts observing the unlocked animal again.
 */
package app.ads

import analytics.AnalyticsLogger
import android.content.Context
import app.sidereal.DateRepository
import com.example.ignacio.dinosaurencyclopedia.ws.dto.ConfigurationDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AdsConfigSync(
    private val context: Context,
    private val dateRepository: DateRepository,
    private val slotManager: SlotManager,
    private val animalAdsProvider: AnimalAdsProvider
) {
    suspend fun syncConfiguration() {
        // A failed config read falls back to the default configuration. A failed date read leaves
        // null, so SlotManager uses the device clock.
        val config = dateRepository.getConfig().getOrNull() ?: ConfigurationDto()
        val now = dateRepository.getServerDate().getOrNull()
        withContext(Dispatchers.IO) {
            animalAdsProvider.unlockNextAnimal(context)
            AnalyticsLogger.INSTANCE.logDinoUnlocked(context)
            slotManager.onAnimalUnlocked(config, now)
        }
        animalAdsProvider.observeUnlockedAnimal(context)
    }
}
