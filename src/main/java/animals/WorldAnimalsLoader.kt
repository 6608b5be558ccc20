package animals

import app.contracts.AnimalRepository
import app.contracts.PeriodRecommender
import kotlinx.coroutines.Dispatchers
import com.example.ignacio.dinosaurencyclopedia.DataModel.Animal
import kotlinx.coroutines.withContext

class WorldAnimalsLoader(private val dinoRepository: AnimalRepository) : PeriodRecommender<Unit, List<Animal>> {

	/**
	 * The work runs in the context returned by Dispatchers.Default.
	 */
	override suspend fun invoke(arg: Unit): List<Animal> = withContext(Dispatchers.Default) {
		dinoRepository.getWorlds()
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
