/*
 * Serves promotion data from local sources. The provider supplies promotions and schedule times,
 * the legacy preferences decide which dinosaur promotions are offered, and the store keeps seen
 * flags and a base date-time. getBaseTimePromotions and getFirstDinoDaysLeft depend on
 * saveBaseDateTime having been called first, and until then they yield an empty list and null.
 */
package app.promotion.sync

import android.content.SharedPreferences
import app.analytics.filter.Store
import app.promotion2.InitialPromotion
import app.promotion2.PromotionDto
import app.util.PreferenceUtils
import com.example.ignacio.dinosaurencyclopedia.promotion.domain.model.PromotionId
import java.time.LocalDateTime

internal class LocalPromotionRepository(
    private val legacyPreferences: SharedPreferences,
    private val promotionProvider: PromotionProvider,
    private val preferenceStorage: Store,
) : PromotionDataSource {
    /**
     * Keeps current promotions whose dinosaur is the first legacy dinosaur, then appends the
     * active promotion id only if at least one matched, so an empty result stays empty. The
     * appended id may repeat one already in the list.
     */
    override suspend fun getAvailablePromotions(): List<PromotionId> {
        // Only the first legacy dinosaur with a promotion is considered
        val legacyDinosaurWithPromotion = PreferenceUtils
                .INSTANCE.getPromotionDinosaurs(legacyPreferences)
                .take(1)

        return promotionProvider.getPromotions(LocalDateTime.now())
                .filter { promotion ->
                    (promotion.id as? PromotionId.Dinosaur)?.obtainableDinosaur in legacyDinosaurWithPromotion
                }
                .map(PromotionDto::getId)
                .let { current ->
                    val active = getActivePromotionId()
                    current + listOfNotNull(active.takeIf { current.isNotEmpty() })
                }
    }

    override suspend fun markPromotionSeen(promotionId: PromotionId) {
        // Flags are keyed by the id's runtime class simple name, so every instance of the same
        // PromotionId subclass shares one flag.
        preferenceStorage.store(true, promotionId.javaClass.simpleName)
    }

    override suspend fun getActivePromotionId(): PromotionId =
            promotionProvider.getActivePromotion(LocalDateTime.now()).id

    /**
     * A key that was never stored reads as not seen.
     */
    override suspend fun isPromotionSeen(promotionId: PromotionId): Boolean =
            preferenceStorage.load(
                    Boolean::class,
                    promotionId.javaClass.simpleName,
            ) ?: false

    override suspend fun getNextPromotionStart(current: LocalDateTime): LocalDateTime? =
            promotionProvider.getNextPromotionStart(current)

    override suspend fun getPromotionWindow(current: LocalDateTime): InitialPromotion =
            InitialPromotion(
                    promotionProvider.getActivePromotion(current),
                    promotionProvider.getFollowingLocalDateTimes(),
            )

    override suspend fun saveBaseDateTime(current: LocalDateTime) {
        preferenceStorage.store(current, PREFERENCE_KEY_BASE_DATE_TIME)
    }

    override suspend fun getBaseTimePromotions(): List<PromotionDto> {
        val baseDateTime = getBaseDateTime()
        // With no stored base date-time this returns an empty list instead of querying the
        // provider.
        return baseDateTime?.let { promotionProvider.getPromotions(it) } ?: emptyList()
    }

    override suspend fun getFirstDinoDaysLeft(): Int? {
        val now = LocalDateTime.now()
        // Takes the first dinosaur promotion, in provider order, dated strictly after now.
        val firstDino = getBaseTimePromotions()
                .firstOrNull { it.id is PromotionId.Dinosaur && it.date > now } ?: return null
        // toDays truncates, so a promotion 36 hours ahead gives 1.
        return java.time.Duration.between(now, firstDino.date).toDays().toInt()
    }

    internal suspend fun getBaseDateTime(): LocalDateTime? =
            preferenceStorage.load(LocalDateTime::class, PREFERENCE_KEY_BASE_DATE_TIME)

    companion object
}

private const val PREFERENCE_KEY_BASE_DATE_TIME = "promotion_base_local_date_time"
