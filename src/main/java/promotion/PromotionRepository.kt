package promotion

import app.promotion2.Promotion
import com.example.ignacio.dinosaurencyclopedia.promotion.domain.model.PromotionId
import com.example.ignacio.dinosaurencyclopedia.ws.dto.MResult
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow

/**
 * The timed promotions (one interface for the spellings `app.promotion.`, `promotion.`,
 * `promotion.repository.` and `app.data.PromotionRepository`). The members carry the names of
 * its implementation, app.promotion.sync.PromotionManager; the callers are pointed at them.
 */
interface PromotionRepository {
    /** Seconds left until the next promotion while none is shown, null otherwise. */
    fun getPromotions(): Flow<Long?>

    /** The promotions shown now. */
    fun getState(): Flow<List<Promotion>>

    /** Reloads the promotions shown from the server date. */
    suspend fun refreshState()

    /** Saves the base date-time the promotion calendar counts from. */
    suspend fun waitUntil(time: LocalDateTime)

    suspend fun loadPromotionsNow(): List<Promotion>

    suspend fun consumeNextPromotion(): Boolean

    /** The dinosaurs that the seen promotions make obtainable. */
    suspend fun getDinosaurIds(): List<PromotionId.Dinosaur>

    /** The promotion active at the server date, null when it was seen already. */
    suspend fun fetchPromotion(): MResult<Promotion?>

    suspend fun launchRefresh()

    suspend fun getFirstDinoDaysLeft(): Int?

    /** Marks a promotion seen (notified). */
    suspend fun dismissPromotion(id: PromotionId)

    /** True when promotion notifications are not allowed. */
    suspend fun isPlatformOffline(): Boolean

    /** The ids of the promotions shown now. */
    suspend fun getPromotionIds(): List<PromotionId>

    /** The ids of the promotions that started before the server date. */
    suspend fun getExpiredPromotionIds(): List<PromotionId>

    /** Empties the promotions shown. */
    suspend fun clearPromotions()
}
