package app.contracts

import com.example.ignacio.dinosaurencyclopedia.DataModel.World

/** The animals of the encyclopedia, by world (written from its callers). */
interface AnimalRepository {
    suspend fun getWorlds(): List<World>
}
