/*
 * Keeps an in-memory list of promotions built from the calendar in promotionDataSource and the
 * server date from siderealArkRepository, and exposes that list along with a countdown flow.
 * refreshState, launchRefresh, dismissPromotion and clearPromotions all write the shared
 * _promotions state flow, and countdown rebuilds itself from each new list. Lookups fetch the
 * server date again on every call, and when it is unavailable the methods that need it clear the
 * list or return empty, null or an error. Both days-left values and the countdown are measured to
 * the earliest unseen promotion dated after the server date.
 */
package app.promotion.sync

import android.os.SystemClock
import app.date.toLocalDateTime
import promotion.PromotionRepository
import app.promotion2.NoPromotionFound
import app.promotion2.Promotion
import app.promotion2.PromotionDto
import app.sidereal.DateRepository
import com.example.ignacio.dinosaurencyclopedia.promotion.domain.model.PromotionId
import com.example.ignacio.dinosaurencyclopedia.ws.dto.MResult
import com.example.ignacio.dinosaurencyclopedia.ws.dto.success
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.Comparator
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * appScope owns the coroutines started by launchRefresh and the shared countdown, so they keep
 * running after the method that started them returns.
 */
class PromotionManager(
    private val promotionDataSource: PromotionDataSource,
    private val platformDataSource: PlatformDataSource,
    private val siderealArkRepository: DateRepository,
    private val appScope: CoroutineScope,
) : PromotionRepository {
    companion object

    /**
     * Feeds getState, getPromotionIds and countdown; every update replaces the whole list, so
     * collectors receive each change as one new value.
     */
    private val _promotions = MutableStateFlow<List<Promotion>>(emptyList())

    /**
     * Seconds left until the next promotion while no promotion is shown,
     * null otherwise.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val countdown: Flow<Long?> = _promotions.transformLatest { promotions ->
        emitAll(
            if (promotions.isNotEmpty()) {
                // A non-empty list means a promotion is already shown, so the countdown emits a
                // single null.
                flowOf(null)
            } else {
                // Only an empty list starts the ticker, and transformLatest drops collection of it
                // as soon as a new list arrives.
                collectTicks()
                    .flowOn(Dispatchers.Default)
                    .stateIn(appScope, SharingStarted.WhileSubscribed(5000L), null)
            }
        )
    }

    override fun getPromotions(): Flow<Long?> = countdown

    override suspend fun refreshState() {
        val arkDate = fetchSiderealDate()
        // Without a server date no promotion can be placed, so the list is cleared rather than
        // left stale.
        if (arkDate == null) {
            _promotions.update { emptyList() }
            return
        }
        // Started promotions are unseen ones dated on or before the server date; for example, with
        // the server at day 5, promotions for days 3 and 5 pass and a promotion for day 6 does
        // not.
        val started = promotionDataSource.getBaseTimePromotions().filter { dto ->
            !promotionDataSource.isPromotionSeen(dto.id) && dto.date <= arkDate
        }
        val next = refreshPromotions(started)
        // The started promotions come first, and the window promotion, if one was built, is
        // appended last.
        _promotions.update { withDaysLeft(started, arkDate) + listOfNotNull(next) }
    }

    override suspend fun waitUntil(time: LocalDateTime) {
        // Only stores the time as the base date-time; nothing here suspends until that time.
        promotionDataSource.saveBaseDateTime(time)
    }

    override suspend fun loadPromotionsNow(): List<Promotion> {
        // Uses the device clock in UTC instead of the server date, so this filter can disagree
        // with refreshState at the same moment.
        val now = LocalDateTime.now(ZoneOffset.UTC)
        val upcoming = promotionDataSource.getBaseTimePromotions().filter { dto ->
            !promotionDataSource.isPromotionSeen(dto.id) && dto.date > now
        }
        return withDaysLeft(upcoming, now)
    }

    override fun getState(): Flow<List<Promotion>> = _promotions

    override suspend fun consumeNextPromotion(): Boolean =
        promotionDataSource.isPromotionSeen(promotionDataSource.getActivePromotionId())

    override suspend fun getDinosaurIds(): List<PromotionId.Dinosaur> =
        promotionDataSource.getBaseTimePromotions()
            .filter { dto -> promotionDataSource.isPromotionSeen(dto.id) }
            .mapNotNull { dto ->
                when (val id = dto.id) {
                    is PromotionId.Dinosaur -> id
                    else -> null
                }
            }

    override suspend fun fetchPromotion(): MResult<Promotion?> {
        // A missing server date becomes an error, while a seen window promotion becomes a
        // successful null.
        val arkDate = fetchSiderealDate() ?: return MResult.Error(NoPromotionFound)
        val current = promotionDataSource.getPromotionWindow(arkDate)
        val active = if (promotionDataSource.isPromotionSeen(current.promotion.id)) null else current
        return success(
            active?.let { Promotion(it.promotion.id, it.promotion.date, it.firstDinoDaysLeft) }
        )
    }

    override suspend fun launchRefresh() {
        // Launches and returns at once, so callers do not wait the two minutes.
        appScope.launch {
            // The server date is checked before the delay, and fetchPromotion fetches it again
            // afterwards.
            if (fetchSiderealDate() == null) return@launch
            delay(2.minutes)
            val promotion = fetchPromotion().getOrNull()
            if (promotion != null) {
                // Replaces the whole list with this one promotion; a null or failed result leaves
                // the list unchanged.
                _promotions.update { listOf(promotion) }
            }
        }
    }

    override suspend fun getFirstDinoDaysLeft(): Int? =
        promotionDataSource.getFirstDinoDaysLeft()

    override suspend fun dismissPromotion(id: PromotionId) {
        // Only dismissing the active promotion moves the stored base date-time, which is set to
        // the current server date.
        if (id == promotionDataSource.getActivePromotionId()) {
            val arkDate = fetchSiderealDate()
            // Without a server date the list is cleared and the id is not marked seen.
            if (arkDate == null) {
                _promotions.update { emptyList() }
                return
            }
            waitUntil(arkDate)
        }
        promotionDataSource.markPromotionSeen(id)
        // Removing an id that is not in the list leaves the list unchanged.
        _promotions.update { promotions -> promotions.filterNot { it.id == id } }
    }

    override suspend fun isPlatformOffline(): Boolean = !platformDataSource.isOnline()

    /**
     * Reads the current list without suspending and returns the ids in list order.
     */
    override suspend fun getPromotionIds(): List<PromotionId> = _promotions.value.map { it.id }

    /** The calendar's promotions that started at or before the server date; none without it. */
    override suspend fun getExpiredPromotionIds(): List<PromotionId> {
        val arkDate = fetchSiderealDate() ?: return emptyList()
        return promotionDataSource.getBaseTimePromotions().filter { it.date <= arkDate }.map { it.id }
    }

    override suspend fun clearPromotions() {
        _promotions.update { emptyList() }
    }

    /**
     * Builds the promotion for the sidereal date with its days left. Returns null
     * when [dtos] is empty, the platform is online or there is no sidereal date.
     */
    private suspend fun refreshPromotions(dtos: List<PromotionDto>): Promotion? {
        if (dtos.isEmpty()) return null
        // The window promotion is only added while the platform is offline.
        if (platformDataSource.isOnline()) return null
        val arkDate = fetchSiderealDate() ?: return null
        // The window's promotion is used whether or not it has been seen.
        val next = promotionDataSource.getPromotionWindow(arkDate).promotion
        return collectPromotions(next, arkDate)
    }

    private suspend fun withDaysLeft(
        dtos: List<PromotionDto>,
        arkDate: LocalDateTime,
    ): List<Promotion> {
        // Computed once, so every promotion gets the same value: the days to the next promotion,
        // not to its own date.
        val daysLeft = daysUntil(arkDate)
        return dtos.map { dto ->
            Promotion(dto.id, dto.date, daysLeft)
        }
    }

    /** Date of the earliest promotion that is not dismissed and starts after the sidereal date. */
    private suspend fun findNextPromotionDate(): LocalDateTime? {
        val arkDate = fetchSiderealDate() ?: return null
        // Sorting by date first makes firstOrNull return the earliest match.
        return promotionDataSource.getBaseTimePromotions()
            .sortedWith(PromotionDateComparator())
            .firstOrNull { dto ->
                !promotionDataSource.isPromotionSeen(dto.id) &&
                    dto.date > arkDate
            }
            ?.date
    }

    /** Days between [date] and the next promotion; null when there is no next promotion. */
    private suspend fun daysUntil(date: LocalDateTime): Int? = durationUntil(date)?.toDays()?.toInt()

    /**
     * Milliseconds from the sidereal date to the next promotion. Returns null
     * when there is no sidereal date or no next promotion.
     */
    private suspend fun millisUntilSiderealDate(): Long? {
        val arkDate = fetchSiderealDate() ?: return null
        // This method and findNextPromotionDate each fetch the server date separately.
        return durationUntil(arkDate)?.toMillis()
    }

    private suspend fun durationUntil(date: LocalDateTime): Duration? {
        val nextDate = findNextPromotionDate() ?: return null
        // The duration is negative when date is after nextDate, and toDays truncates toward zero,
        // so 47 hours gives 1 day.
        return Duration.between(date, nextDate)
    }

    /**
     * Any failed result becomes null, which callers treat as having no server date.
     */
    private suspend fun fetchSiderealDate(): LocalDateTime? =
        siderealArkRepository.getServerDate().getOrNull()?.toLocalDateTime()

    private suspend fun collectPromotions(dto: PromotionDto, arkDate: LocalDateTime): Promotion? =
        withDaysLeft(listOf(dto), arkDate).firstOrNull()

    /**
     * Emits the seconds left until the next promotion every 200 ms. Emits null
     * and stops when there is no next promotion; once the time is up it emits
     * null and refreshes the state.
     */
    private fun collectTicks(): Flow<Long?> = channelFlow {
        // Read only once; after this, remaining shrinks by measured elapsed time and the server
        // date is not read again.
        var remaining = millisUntilSiderealDate()
        // elapsedRealtime is monotonic, so changes to the wall clock do not shift the countdown.
        var lastTickMillis = SystemClock.elapsedRealtime()
        val clockFunction: () -> Long = {
            SystemClock.elapsedRealtime() - lastTickMillis
        }
        while (isActive) {
            if (remaining == null) {
                send(null)
                return@channelFlow
            }
            if (remaining <= 0L) {
                send(null)
                // refreshState rebuilds the list, and a non-empty result switches countdown to
                // null.
                refreshState()
                return@channelFlow
            }
            // Integer division truncates, so 1999 ms sends 1 and 999 ms sends 0 before the
            // countdown reaches zero.
            send(remaining / 1000)
            delay(200L)
            // Subtracts the real time elapsed since the last tick instead of a fixed 200 ms, so a
            // late resume still counts correctly; for example, 1500 becomes about 1300.
            remaining = remaining - clockFunction()
            // Reset after the subtraction so the next tick measures only its own interval.
            lastTickMillis = SystemClock.elapsedRealtime()
        }
    }

    /** Orders promotions by date. */
    private class PromotionDateComparator : Comparator<PromotionDto> {
        /**
         * Sorts ascending by date; equal dates compare as 0, and the stable sortedWith keeps them
         * in calendar order.
         */
        override fun compare(a: PromotionDto, b: PromotionDto) = a.date.compareTo(b.date)
    }

}
