package app.promotions

import android.content.Context
import app.database.DinosaurDatabase
import com.example.ignacio.dinosaurencyclopedia.DataModel.InventoryData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The animals of one world with their facts, for the encyclopedia's details screen; null when the
 * world has none. The context gives the facts in the app's language.
 */
class GetEncyclopediaDetailsUseCase(
    private val context: Context,
    private val database: DinosaurDatabase,
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(worldId: String): List<InventoryData>? = withContext(Dispatchers.IO) {
        (database.getInventory(context, worldId) as List<InventoryData>).ifEmpty { null }
    }
}
