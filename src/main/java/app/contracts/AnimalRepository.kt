package app.contracts

import com.example.ignacio.dinosaurencyclopedia.DataModel.Animal
import com.example.ignacio.dinosaurencyclopedia.DataModel.World

/** The animals of the encyclopedia, by world (written from its callers). */
interface AnimalRepository {
    suspend fun getWorlds(): List<World>

    /** Every animal of every world (PeriodRecommendationUseCase). */
    suspend fun getAnimals(): List<Animal> = getWorlds().flatMap { it.animals }
}
