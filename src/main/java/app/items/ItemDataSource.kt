package app.items

import android.content.Context
import app.contracts.AnimalRepository
import minigames.hangman.model.Difficulty

/** The animals hangman can ask for, by slug; their names are the string-array <slug> joined. */
class ItemDataSource(private val context: Context, private val animalRepository: AnimalRepository) {
    private var names: Map<String, String> = emptyMap()

    /** Every animal of the encyclopedia that has a name. */
    suspend fun loadItemSet(): Set<String> {
        names = animalRepository.getWorlds()
            .flatMap { world -> world.animals.map { it.slug } }
            .mapNotNull { slug -> nameOf(slug)?.let { slug to it } }
            .toMap()
        return names.keys
    }

    /** The animals of the last load whose names are short enough for the easy level. */
    fun itemNames(): Set<String> = names.filterValues { it.length <= EASY_LENGTH }.keys

    /** The slug the game plays, as picked (the difficulty has already chosen among the items). */
    fun resolve(item: String, difficulty: Difficulty): String = item

    fun nameOf(slug: String): String? {
        val id = context.resources.getIdentifier(slug, "array", context.packageName)
        return if (id == 0) null else context.resources.getStringArray(id).joinToString("")
    }

    companion object {
        const val EASY_LENGTH = 8
    }
}
