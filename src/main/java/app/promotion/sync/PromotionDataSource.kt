package app.promotion.sync

import app.promotion2.InitialPromotion
import app.promotion2.PromotionDto
import com.example.ignacio.dinosaurencyclopedia.promotion.domain.model.PromotionId
import java.time.LocalDateTime

/** The local promotion state (written from LocalPromotionRepository and PromotionManager). */
interface PromotionDataSource {
    suspend fun getAvailablePromotions(): List<PromotionId>

    suspend fun markPromotionSeen(promotionId: PromotionId)

    suspend fun getActivePromotionId(): PromotionId

    suspend fun isPromotionSeen(promotionId: PromotionId): Boolean

    suspend fun getNextPromotionStart(current: LocalDateTime): LocalDateTime?

    /** The promotion active at [current] with its days left. */
    suspend fun getPromotionWindow(current: LocalDateTime): InitialPromotion

    suspend fun saveBaseDateTime(current: LocalDateTime)

    /** The calendar counted from the saved base date-time; empty without one. */
    suspend fun getBaseTimePromotions(): List<PromotionDto>

    /** Days from now until the first dinosaur promotion of the calendar, null when none is ahead. */
    suspend fun getFirstDinoDaysLeft(): Int?
}
