package app.promotion.sync

import app.analytics.filter.Store
import app.promotion2.PromotionDto
import com.example.ignacio.dinosaurencyclopedia.promotion.domain.model.PromotionId
import java.time.LocalDateTime

/**
 * The local promotion calendar: counted from a base date-time, each promotion of [CALENDAR]
 * starts [PROMOTION_DAYS] days after the one before it. [store] holds the base date-time that
 * LocalPromotionRepository saves.
 */
class PromotionProvider(private val store: Store) {
    /** The calendar counted from [base]. */
    fun getPromotions(base: LocalDateTime): List<PromotionDto> =
        CALENDAR.mapIndexed { index, id -> PromotionDto(id, base.plusDays(index * PROMOTION_DAYS)) }

    /**
     * The promotion running at [current] on the saved calendar (the last one started by then, else
     * its first); while no base date-time is saved, the first promotion, starting at [current].
     */
    suspend fun getActivePromotion(current: LocalDateTime): PromotionDto {
        val calendar = getPromotions(store.load(LocalDateTime::class, BASE_DATE_TIME_KEY) ?: current)
        return calendar.lastOrNull { it.date <= current } ?: calendar.first()
    }

    /** The start of the promotion after the one running at [current]; none after the last one. */
    suspend fun getNextPromotionStart(current: LocalDateTime): LocalDateTime? =
        getActivePromotion(current).takeIf { it.id != CALENDAR.last() }?.date?.plusDays(PROMOTION_DAYS)

    /** The days from one promotion's start to the next one's. */
    fun getFollowingLocalDateTimes(): Int = PROMOTION_DAYS.toInt()

    companion object {
        const val PROMOTION_DAYS = 7L

        /** The promotions in the order they come. */
        val CALENDAR: List<PromotionId> = listOf(
            PromotionId.Slogan.Welcome2,
            PromotionId.Dinosaur.Pyroraptor,
            PromotionId.Dinosaur.Diabloceratops,
            PromotionId.Dinosaur.Anurognathus,
            PromotionId.Dinosaur.Aquilops,
            PromotionId.Slogan.Reminder,
            PromotionId.Dinosaur.MorosIntrepidus,
            PromotionId.Dinosaur.Atrociraptor,
            PromotionId.Dinosaur.Titanosaurus,
            PromotionId.Dinosaur.Dreadnoughtus,
        )

        /** The key LocalPromotionRepository saves the base date-time under. */
        private const val BASE_DATE_TIME_KEY = "promotion_base_local_date_time"
    }
}
