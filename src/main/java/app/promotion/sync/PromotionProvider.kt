package app.promotion.sync

import app.promotion2.PromotionDto
import com.example.ignacio.dinosaurencyclopedia.promotion.domain.model.PromotionId
import java.time.LocalDateTime

/**
 * The local promotion calendar: counted from a base date-time, each promotion of [CALENDAR]
 * starts [PROMOTION_DAYS] days after the one before it.
 */
class PromotionProvider {
    /** The calendar counted from [base]. */
    fun getPromotions(base: LocalDateTime): List<PromotionDto> =
        CALENDAR.mapIndexed { index, id -> PromotionDto(id, base.plusDays(index * PROMOTION_DAYS)) }

    /**
     * The promotion running at [current] on the device calendar, which repeats [CALENDAR] from
     * [EPOCH] on; its date is its start in the current round.
     */
    fun getActivePromotion(current: LocalDateTime): PromotionDto {
        val round = CALENDAR.size * PROMOTION_DAYS
        val days = Math.floorMod(java.time.Duration.between(EPOCH, current).toDays(), round)
        val start = current.toLocalDate().atStartOfDay().minusDays(days % PROMOTION_DAYS)
        return PromotionDto(CALENDAR[(days / PROMOTION_DAYS).toInt()], start)
    }

    /** The start of the promotion after the one running at [current]. */
    fun getNextPromotionStart(current: LocalDateTime): LocalDateTime? =
        getActivePromotion(current).date.plusDays(PROMOTION_DAYS)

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

        /** Where the device calendar (getActivePromotion) starts its first round. */
        val EPOCH: LocalDateTime = LocalDateTime.of(2024, 1, 1, 0, 0)
    }
}
