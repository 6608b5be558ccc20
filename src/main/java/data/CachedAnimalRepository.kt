package data

import android.content.Context
import app.contracts.AnimalRepository
import com.example.ignacio.dinosaurencyclopedia.DataModel.Animal
import com.example.ignacio.dinosaurencyclopedia.DataModel.World
import com.example.ignacio.dinosaurencyclopedia.DataModel.WorldUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The AnimalRepository over the database, through WorldUtils' cache of worlds and their animals
 * (written from its callers; AppModules builds it from a DinoDataSource that the tree does not have).
 */
class CachedAnimalRepository(private val context: Context) : AnimalRepository {

    override suspend fun getWorlds(): List<World> = withContext(Dispatchers.IO) {
        ArrayList(WorldUtils.getWorldsInfo(context))
    }

    override suspend fun loadAnimals(ids: Set<String>): List<Animal> =
        getWorlds().flatMap { it.animals }.filter { it.slug in ids }.distinctBy { it.slug }
}
