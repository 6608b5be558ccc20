/*
 * Builds the display row for a set of animal ids. The repository loads the animals,
 * interleaveBySize reorders them, and buildEntries puts a human entry first and gives each animal
 * an x position. A null id set or a null load yields an empty list.
 */
package animals

import app.contracts.AnimalRepository
import app.contracts.PeriodRecommender
import app.scalable.ScalableItem
import com.example.ignacio.dinosaurencyclopedia.DataModel.Animal

class AnimalListBuilder(private val dinoRepository: AnimalRepository) : PeriodRecommender<Set<String>?, List<ScalableItem>> {

	override suspend fun invoke(ids: Set<String>?): List<ScalableItem> {
		if (ids == null) {
			return emptyList()
		}
		val animals = dinoRepository.loadAnimals(ids) ?: return emptyList()
		val ordered = interleaveBySize(animals)
		return ordered?.let { buildEntries(it) } ?: emptyList()
	}

	private fun buildEntries(animals: List<Animal>): List<ScalableItem> {
		val human = ScalableItem(
			"human",
			ScalableItem.ItemType.PERSON,
			0f,
			1.8f,
			false,
			true,
		)

		var currentX = human.width

		return listOf(human) + animals.mapIndexed { idx, animal ->
			val previous = animals.getOrNull(idx - 1)
			// each animal is shifted by half the size of the one before it
			currentX += (previous?.realSize() ?: 0f) * 0.5f

			ScalableItem(
				animal.slug,
				ScalableItem.ItemType.ANIMAL,
				currentX,
				animal.realSize(),
				animal.canFly(),
				animal.unlocked,
			)
		}
	}

	// alternates the largest and the smallest of the remaining animals
	private fun interleaveBySize(animals: List<Animal>): List<Animal> {
		val sorted = animals.sortedBy { it.realSize() }.toMutableList()
		val result = mutableListOf<Animal>()

		// Takes from the large end, then from the small end. For example, sizes 1, 3, 5, 9 come
		// out as 9, 1, 5, 3, and an odd count ends with the middle item.
		while (sorted.isNotEmpty()) {
			result += sorted.removeAt(sorted.size - 1)
			if (sorted.isNotEmpty()) {
				result += sorted.removeAt(0)
			}
		}
		return result
	}
}
