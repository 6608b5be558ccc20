package app.animals.periods

import app.contracts.AnimalRepository
import app.contracts.PeriodRecommender
import app.game.DragAndDropGame
import app.game.Period
import app.game.PeriodGroup
import com.example.ignacio.dinosaurencyclopedia.DataModel.Animal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Decides which 4 geological periods to show as options in each game round.
 *
 * We pick period groups you know (for example “Mesozoic”), but a period only qualifies
 * if it has **5 or more** animals in the data.
 * That way we don’t offer an option that leads to an almost empty round.
 *
 * We pick the groups in random order, take a few qualifying periods from each picked
 * group, and stop as soon as we have 4.
 *
 * The accompanying **animal list** is built from the shuffled animals of the recommended
 * periods: up to 5 animals per period, combined and shuffled again.
 */
class PeriodRecommendationUseCase(val repository: AnimalRepository) : PeriodRecommender<Unit, DragAndDropGame> {

    override suspend fun invoke(input: Unit): DragAndDropGame =
        withContext(Dispatchers.Default) {
            // The animals are fetched once, so the period counts and the animals picked later come
            // from the same list.
            val animals = repository.getAnimals()

            val periodsWithAnimals = findPeriodsWithEnoughAnimals(animals)
            val worldSelectors = buildWorldSelectors(periodsWithAnimals)
            val recommendations_before = accumulateRecommendations(worldSelectors, periodsWithAnimals)
            val recommendations = pickPeriodAnimals(animals, recommendations_before)

            // Example: 4 recommended periods with at most 5 animals each give at most 20 animals
            // in sortedAnimals.
            DragAndDropGame(recommendations_before, recommendations)
        }

    /**
     * From the shuffled animal list, keep only animals that belong to a period we’re using
     * in the game. Then for each such period take up to **5** animals, so the total is never
     * more than 5 per period in the recommended set.
     */
    private fun pickPeriodAnimals(animals: List<Animal>, periods: List<Period?>): List<Animal> {
        // Group the shuffled animals by period and keep only the recommended periods.
        val animalsByPeriod = animals.shuffled().groupBy { it.period }
        // Names that findByName cannot resolve are dropped here, because the recommended periods
        // come from a mapNotNull step and hold no null.
        val periodsWithEnough = animalsByPeriod.filter { (periodName, _) ->
            Period.Companion.findByName(periodName) in periods
        }
        // From each such period take up to 5 animals, then combine all into one shuffled list.
        return periodsWithEnough.values.map { it.take(5) }.flatten().shuffled()
    }

    /** Build the list of world groups we’ll pick periods from. */
    private fun buildWorldSelectors(
        periodsWithAnimals: Set<Period?>,
    ): List<PeriodGroup> {
        return listOf(
            PeriodGroup.MesozoicGroup.INSTANCE.filterMatching(periodsWithAnimals.toSet()),
            PeriodGroup.CenozoicGroup.INSTANCE.filterMatching(periodsWithAnimals.toSet()),
            PeriodGroup.PermoTriassicGroup.INSTANCE.filterMatching(periodsWithAnimals.toSet())
        )
    }

    /**
     * Pick a random group and take a few periods from it (up to 4 from Mesozoic, up to 2
     * from the others). If we don’t have 4 yet, continue with the remaining groups and periods.
     * We may collect more than 4; only the first 4 are returned.
     */
    private fun accumulateRecommendations(
        worldSelectors: List<PeriodGroup>,
        periodsWithAnimals: Set<Period?>,
        recommendations: MutableList<Period?> = mutableListOf()
    ): List<Period?> {
        // The groups are drawn in random order, so which groups contribute periods changes from
        // round to round.
        val worldSelector = worldSelectors.random()

        val currentRecommendations = when(worldSelector) {
            is PeriodGroup.MesozoicGroup -> {
                // intersect keeps the shuffled order of periodsWithAnimals, so take() keeps random
                // qualifying periods rather than the group's own order.
                intersectWithWorldPeriods(worldSelector, periodsWithAnimals).take(4)
            }
            is PeriodGroup.CenozoicGroup -> {
                intersectWithWorldPeriods(worldSelector, periodsWithAnimals).take(2)
            }
            is PeriodGroup.PermoTriassicGroup -> {
                intersectWithWorldPeriods(worldSelector, periodsWithAnimals).take(2)
            }
        }

        recommendations.addAll(currentRecommendations)

        return if(recommendations.size >= 4 || worldSelectors.size <= 1) {
            // Extra periods are cut off here. Example: Cenozoic gives 2, then Mesozoic gives 4,
            // which makes 6, and only the first 4 are kept.
            recommendations.take(4)
        }
        else {
            // The used group is removed so it is not drawn again in the next step.
            val remainingWorldSelectors = worldSelectors.toMutableList().apply { remove(worldSelector) }
            val remainingPeriods = periodsWithAnimals.toMutableSet().apply { removeAll(worldSelector.periods) }

            accumulateRecommendations(remainingWorldSelectors, remainingPeriods, recommendations)
        }
    }

    private fun intersectWithWorldPeriods(worldSelector: PeriodGroup, periodsWithAnimals: Set<Period?>): Set<Period?> {
        return periodsWithAnimals.intersect(worldSelector.periods)
    }

    /**
     * Returns only periods that have **5 or more** animals in the database, in random order.
     */
    private fun findPeriodsWithEnoughAnimals(animals: List<Animal>): Set<Period?> {
        // toSet keeps the shuffled order, so callers rely on this set being in random order.
        return animals
            .groupBy { it.period }
            .filter { it.value.size >= 5 }
            .keys
            .mapNotNull { Period.Companion.findByName(it) }
            .shuffled()
            .toSet()
    }
}
