/*
 * Serves batches of circle puzzles from an in-memory buffer guarded by a mutex. When the buffer
 * holds too few, it is rebuilt from all circle records, each joined to its world and given the
 * target slug plus two random other slugs. Any purchase event empties the buffer, so the next load
 * rebuilds it.
 */
package app.callback

import app.contracts.PurchaseEvent
import app.contracts.PurchaseEventBus
import app.contracts.AnimalRepository
import app.minigame.dinocircle.DinoCircle
import com.example.ignacio.dinosaurencyclopedia.DataModel.World
import dino.circle.DinoCircleDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import quiz.options.DinoPagingSource

internal class PagedDinoRepository(
    appScope: CoroutineScope,
    purchaseEventBus: PurchaseEventBus,
    private val dinoDataSource: AnimalRepository,
    private val circleDataSource: Transformer
) : DinoPagingSource {

    private val pages: MutableList<DinoCircle> = ArrayList<DinoCircle>()
    private val mutex = Mutex()

    init {
        purchaseEventBus.events()
            .onEach(::clearPages)
            .launchIn(appScope)
    }

    /**
     * Takes the same lock as loadPage, so clearing never interleaves with slicing the buffer.
     */
    private suspend fun clearPages(event: PurchaseEvent) {
        mutex.withLock {
            pages.clear()
        }
    }

    /**
     * Returns the target slug plus up to two other slugs from the world, in random order; a world
     * holding only the target yields a one-item list.
     */
    private fun getOtherSlugs(
        slug: String,
        world: World
    ): List<String> {
        val others = world.animals
            .filter { it.slug != slug }
            .map { it.slug }
            .shuffled()
            .take(2)

        return (listOf(slug) + others).shuffled()
    }

    private fun toCircle(
        dto: DinoCircleDto,
        slugs: List<String>
    ): DinoCircle {
        return DinoCircle(
            slugs = slugs,
            targetSlug = dto.animalId,
            orientation = dto.orientation,
            center = dto.pivot,
            radius = dto.radius
        )
    }

    override suspend fun loadPage(page: Int): List<DinoCircle> {
        return mutex.withLock {
            // Refill the buffer when it cannot serve the requested amount
            if (pages.size < page) {
                // Leftover items are dropped so the buffer holds only the fresh shuffled batch.
                pages.clear()
                val worlds = dinoDataSource.getWorlds()
                val circles = circleDataSource.transform()
                    .shuffled()
                    .mapNotNull { dto ->
                        val world = worlds.firstOrNull { it.name == dto.worldId }
                        // Records whose worldId matches no loaded world name get null here and are
                        // dropped by mapNotNull.
                        val slugs = world?.let { getOtherSlugs(dto.animalId, it) }
                        slugs?.let { toCircle(dto, it) }
                    }
                pages.addAll(circles)
            }
            // Copies the first page items before removing them, so a buffer of 25 with page 10
            // returns 10 and keeps 15.
            val list = pages.subList(0, page).toList()
            pages.subList(0, page).clear()
            list
        }
    }

}
