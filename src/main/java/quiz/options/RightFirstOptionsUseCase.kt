package quiz.options

import app.contracts.PeriodRecommender
import app.minigame.dinocircle.DinoCircle
import app.minigame.dinocircle.Orientation

/**
 * Reordena los animales obtenidos del repositorio para que el primero
 * orientado a la derecha quede en la primera posición.
 */
class RightFirstOptionsUseCase(
    private val repository: DinoPagingSource
) : PeriodRecommender<Int?, List<DinoCircle>> {

    companion object {
        const val MAX_OPTIONS = 8
    }

    override suspend fun invoke(input: Int?): List<DinoCircle> {
        // A null page skips the repository and yields no options.
        if (input == null) return emptyList()

        val dinos = repository.loadPage(input)
        val firstOpen = dinos.find { it.orientation == Orientation.RIGHT }

        // With no right-facing animal, listOfNotNull adds nothing and the page keeps its order;
        // otherwise the others follow in their original order.
        return listOfNotNull(firstOpen).plus(dinos.filter { it != firstOpen })
    }
}
