package app.contracts

import com.example.ignacio.dinosaurencyclopedia.DataModel.World

/** Every world with its animals (written from ScaleViewModel; AppModules names it contracts.GetAnimalsUseCase). */
class WorldsUseCase(private val animalRepository: AnimalRepository) : PeriodRecommender<Unit, List<World>> {
    override suspend fun invoke(input: Unit): List<World> = animalRepository.getWorlds()
}
