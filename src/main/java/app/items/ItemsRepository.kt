/*
 * Hands out item names one at a time from a shuffled in-memory set, dropping each pick so it won't
 * repeat until the set is reloaded from the data source. Purchase events from the bus empty the
 * set, so the next request reloads it. Fetches are serialized by a mutex and run on the IO
 * dispatcher. The picked name is then resolved by the data source for the requested difficulty.
 */
package app.items

import app.contracts.PurchaseEvent
import app.contracts.PurchaseEventBus
import app.lookup.ItemLookup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import minigames.hangman.model.Difficulty

class ItemsRepository(
    appScope: CoroutineScope,
    purchaseEventBus: PurchaseEventBus,
    private val dataSource: ItemDataSource,
) : ItemLookup {

    private val mutex = Mutex()
    /**
     * An empty set makes the next fetch reload it.
     */
    private var items: Set<String> = setOf()

    init {
        purchaseEventBus.events()
            .onEach { purchaseEvent -> clearItems(purchaseEvent) }
            .launchIn(appScope)
    }

    private fun clearItems(purchaseEvent: PurchaseEvent) {
        items = setOf()
    }

    private fun selectItem(difficulty: Difficulty) =
        when (difficulty) {
            // EASY takes the first item also listed in itemNames(), while other difficulties take
            // whatever comes first.
            Difficulty.EASY -> items.find { dataSource.itemNames().contains(it) }
            else -> items.firstOrNull()
        }

    // Shuffled so that picking the first item gives a random one.
    private suspend fun loadItems() {
        items = dataSource.loadItemSet().shuffled().toSet()
    }

    // Picks an item, reloading the set once if nothing fits, and removes it so it isn't picked again.
    private suspend fun fetchItem(difficulty: Difficulty) =
        mutex.withLock {
            withContext(Dispatchers.IO) {
                var selectedItem = selectItem(difficulty)

                // If the reloaded set still has no fitting item, null is returned.
                if (selectedItem == null) {
                    loadItems()
                    selectedItem = selectItem(difficulty)
                }

                if (selectedItem != null) {
                    items = items.filterNot { it == selectedItem }.toSet()
                }

                selectedItem
            }
        }

    /**
     * Returns null without calling resolve when no item could be picked.
     */
    override suspend fun resolveItem(difficulty: Difficulty): String? =
        fetchItem(difficulty)?.let {
            dataSource.resolve(it, difficulty)
        }
}
