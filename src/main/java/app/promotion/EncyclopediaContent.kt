package app.promotion

import app.expansion.ExpansionType
import com.example.ignacio.dinosaurencyclopedia.DataModel.World

/**
 * The encyclopedia's list: the worlds shown, one exhibit slot per pack (null when owned) and the
 * seconds left until the next promotion, if one is counting down.
 */
data class EncyclopediaContent(
    val worlds: List<World>,
    val exhibits: List<Exhibit?>,
    val promotionTime: Long? = null,
)

/** An entry of the encyclopedia besides the worlds. */
sealed class Exhibit {
    /** The offer of a pack not owned yet. */
    data class Promotion(val expansionType: ExpansionType) : Exhibit()
}
