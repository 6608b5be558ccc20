/*
 * Turns the provider's stream of next animals into a stream of ad details. Each non-null animal is
 * paired with a wait time, worked out from the remote configuration and server date, and with the
 * database's unlocked-animal count. The work runs on the IO dispatcher.
 */
package app.ads

import android.content.Context
import app.database.DinosaurDatabase
import app.sidereal.DateRepository
import com.example.ignacio.dinosaurencyclopedia.DataModel.Animal
import com.example.ignacio.dinosaurencyclopedia.ws.dto.ConfigurationDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn

class GetAnimalAdUseCase(
    private val context: Context,
    private val siderealArkRepository: DateRepository,
    private val adsRepository: SlotManager,
    private val animalAdsProvider: AnimalAdsProvider,
    private val db: DinosaurDatabase
) {
    fun getAnimalAds(): Flow<AdInfo> {
        // Calling observeUnlockedAnimal sets the provider's next animal at once, before any
        // collection starts. Nulls, which mark an empty queue, are dropped.
        val animals = animalAdsProvider.observeUnlockedAnimal(context).filterNotNull()

        return AnimalAdFlow(animals, this).flowOn(Dispatchers.IO)
    }

    private class AnimalAdFlow(
        private val upstream: Flow<Animal>, private val useCase: GetAnimalAdUseCase
    ) : Flow<AdInfo> {
        override suspend fun collect(collector: FlowCollector<AdInfo>) =
            upstream.collect(AnimalAdCollector(collector, useCase))

        private class AnimalAdCollector(
            private val downstream: FlowCollector<AdInfo>, private val useCase: GetAnimalAdUseCase
        ) : FlowCollector<Animal> {
            override suspend fun emit(value: Animal) {
                // A failed config fetch falls back to a default ConfigurationDto, while a failed
                // server date passes null to getWaitTime.
                val configuration = useCase.siderealArkRepository.getConfig().getOrNull() ?: ConfigurationDto()
                val serverTime = useCase.siderealArkRepository.getServerDate().getOrNull()
                val waitTime = useCase.adsRepository.getWaitTime(configuration, serverTime)

                // The unlocked count is read again for each animal emitted.
                downstream.emit(
                    AdInfo(value, useCase.db.getUnlockedAnimals().size, waitTime)
                )
            }
        }
    }
}
