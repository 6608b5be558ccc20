package animals

import app.contracts.AnimalRepository
import app.contracts.PeriodRecommender
import S9.g0_2
import com.example.ignacio.dinosaurencyclopedia.DataModel.Animal
import kotlinx.coroutines.withContext

class WorldAnimalsLoader(private val dinoRepository: AnimalRepository) : PeriodRecommender<Unit, List<Animal>> {

	/**
	 * The work runs in the context returned by g0_2.a().
	 */
	override suspend fun execute(arg: Unit): List<Animal> = withContext(g0_2.a()) {
		dinoRepository.loadWorlds()
			.flatMap { world -> world.animals }
			.groupBy { it.unlocked }
			.mapValues { (unlocked, items) ->
				if (!unlocked) {
					// at most three random large animals that are still locked
					items
						.filter { it.size > 15f }
						.shuffled()
						.take(3)
				} else {
					items
				}
			}
			.flatMap { (_, items) -> items }
			.sortedBy(Animal::slug)
	}
}
