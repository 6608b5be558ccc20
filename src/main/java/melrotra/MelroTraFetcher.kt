/*
 * Lists the loaded dinosaurs in the given region, and a null region gives an empty list.
 */
package melrotra

import app.dinosaur.areas.AreaDinoLoader
import app.contracts.PeriodRecommender

class MelroTraFetcher(private val melroTraRepository: AreaDinoLoader) : PeriodRecommender<Region?, List<DinosaurArea>> {

    override suspend fun invoke(region: Region?): List<DinosaurArea> {
        if (region == null) return emptyList()

        val allDinosaurs = melroTraRepository.loadDinosaurs()

        // The stable second sort puts locked entries first, and each group keeps its descending
        // scale order.
        return allDinosaurs
            .filter { it.area == region }
            .sortedByDescending { it.scale }
            .sortedBy { it.isUnlocked }
    }
}
