package app.contracts

import com.example.ignacio.dinosaurencyclopedia.DataModel.Animal
import com.example.ignacio.dinosaurencyclopedia.DataModel.World

/** The animals of the encyclopedia, by world (written from its callers). */
interface AnimalRepository {
    suspend fun getWorlds(): List<World>

    /** Every animal of every world (PeriodRecommendationUseCase). */
    suspend fun getAnimals(): List<Animal> = getWorlds().flatMap { it.animals }

    /** The animals with these slugs, in no set order; null when they cannot be read. */
    suspend fun loadAnimals(ids: Set<String>): List<Animal>?
}
