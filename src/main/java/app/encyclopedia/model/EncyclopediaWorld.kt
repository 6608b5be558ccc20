package app.encyclopedia.model

/**
 * A world card of the encyclopedia (written from mapper.DinoMappers, which builds it, and the screen's
 * world rows): its name, picture and title, the counts of its free and paid animals, its pack's badge.
 */
data class EncyclopediaWorld(
    val name: String,
    val imageRes: Int,
    val nameRes: Int,
    val basicFootprintCount: String,
    val premiumFootprintCount: String,
    val packageRes: Int,
) {
    /** The world's id, which the details use case looks up. */
    val worldId: String get() = name

    /** The row's key in the encyclopedia list. */
    val worldKey: String get() = "world_$name"
}
