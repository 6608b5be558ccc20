/*
 * Schedules the app's upcoming promotion notifications. It picks which items to show, stores them
 * as DTOs in a preference store under one key, and sets one wake-up alarm per item through
 * AlarmScheduler. Each alarm's broadcast intent carries its item serialized with Gson. Cancelling,
 * cleanup and expiry read the stored list back instead of asking the system. Rescheduling cancels
 * the stored alarms first, then replaces the list, then sets the new alarms.
 */
package notification.scheduler

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.analytics.filter.Store
import app.promotion2.Promotion
import androidx.core.app.NotificationManagerCompat
import app.util.IntentFlags
import app.util.PreferenceUtils
import com.example.ignacio.dinosaurencyclopedia.notification.data.mapper.toDomain
import com.example.ignacio.dinosaurencyclopedia.notification.data.mapper.toDto
import com.example.ignacio.dinosaurencyclopedia.notification.data.model.NotificationDto
import com.example.ignacio.dinosaurencyclopedia.notification.data.model.PendingNotificationsDto
import com.example.ignacio.dinosaurencyclopedia.notification.domain.NotificationRepository
import com.example.ignacio.dinosaurencyclopedia.notification.domain.PendingNotificationItem
import com.example.ignacio.dinosaurencyclopedia.notification.ui.AlarmBroadcastReceiver
import com.example.ignacio.dinosaurencyclopedia.promotion.domain.model.PromotionId
import com.google.gson.Gson
import java.time.LocalDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NotificationScheduler(
    private val notificationFactory: NotificationFactory,
    private val preferenceStorage: Store,
    private val alarmService: AlarmScheduler,
    private val context: Context
) : NotificationRepository {

    override suspend fun canPostNotifications(): Boolean {
        return withContext(Dispatchers.IO) {
            PreferenceUtils.isStoredFlagEnabled(context)
        }
    }

    override suspend fun scheduleNotifications(promotions: List<PendingNotificationItem>) {
        // This must run before the save below, because cancelling rebuilds each old alarm's intent
        // from the stored list, and the save overwrites that list.
        cancelPendingAlarms()
        savePendingNotifications(promotions)
        for (promotion in promotions) {
            val pendingIntent = createAlarmIntent(promotion)
            alarmService.scheduleAlarm(promotion.time, pendingIntent)
        }
    }

    override suspend fun selectUpcomingNotification(promotions: List<Promotion>): List<PendingNotificationItem> {
        // Only dinosaur promotions yield a notification, and of those the earliest time wins. For
        // example, items at day 5 and day 2 leave only the day-2 one.
        val pending = promotions.mapNotNull { promo: Promotion ->
            when (promo.id) {
                is PromotionId.Dinosaur -> notificationFactory.createForDate(promo.date)
                is PromotionId.Slogan -> null
            }
        }.minByOrNull { it.time }

        // The result has at most two items: the earliest dinosaur notification, then the default
        // one, with listOfNotNull dropping whichever is null.
        return listOfNotNull(pending, notificationFactory.createDefault())
    }

    override suspend fun parseNotification(json: String): PendingNotificationItem? {
        // Malformed JSON or a failure while mapping the DTO yields null instead of an exception.
        return runCatching {
            Gson().fromJson(json, NotificationDto::class.java).toDomain()
        }.getOrNull()
    }

    /**
     * This is true whenever any item is still stored, whatever its time.
     */
    override suspend fun isCleanupNeeded(): Boolean = loadPendingNotifications().isNotEmpty()

    /**
     * The stored items whose time has come (UTC, as the alarms are set) belong to promotions that
     * have started; they are dropped and their notification ids returned.
     */
    override suspend fun removeNotifications(expiredEventsIds: List<PromotionId>): List<Int> {
        // The ids only gate the work. An empty list leaves storage untouched; otherwise each
        // item's time alone decides whether it has expired.
        if (expiredEventsIds.isEmpty()) return emptyList()
        val now = LocalDateTime.now(ZoneOffset.UTC)
        // An item timed exactly now counts as expired, since only times strictly after now stay
        // pending.
        val (expired, pending) = loadPendingNotifications().partition { !it.time.isAfter(now) }
        savePendingNotifications(pending)
        return expired.map { it.requestCode }
    }

    override suspend fun cancelNotifications(ids: List<Int>) {
        val notificationManager = NotificationManagerCompat.from(context)
        ids.forEach(notificationManager::cancel)
    }

    private suspend fun cancelPendingAlarms() {
        val pendingNotifications = loadPendingNotifications()
        for (noti in pendingNotifications) {
            alarmService.cancelAlarm(createAlarmIntent(noti))
        }
    }

    private fun createAlarmIntent(pendingNotification: PendingNotificationItem): PendingIntent {
        val intent = Intent(context, AlarmBroadcastReceiver::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra(":notification-key-json-v3", serializeNotification(pendingNotification))
        }
        // The item's id is the request code, so rebuilding the intent for the same item in
        // cancelPendingAlarms matches the alarm set earlier. Extras do not affect that match.
        return PendingIntent.getBroadcast(
            context,
            pendingNotification.id,
            intent,
            IntentFlags.withFlag(PendingIntent.FLAG_CANCEL_CURRENT)
        )
    }

    private suspend fun loadPendingNotifications(): List<PendingNotificationItem> {
        val storedPendingNotification = preferenceStorage.load(
            PendingNotificationsDto::class,
            "pending_notifications"
        )
        return storedPendingNotification?.notifications?.map(NotificationDto::toDomain) ?: emptyList()
    }

    private suspend fun savePendingNotifications(promotions: List<PendingNotificationItem>) {
        val notificationDtos = promotions.map(PendingNotificationItem::toDto)
        preferenceStorage.store(PendingNotificationsDto(notificationDtos), "pending_notifications")
    }

    private fun serializeNotification(pendingNotification: PendingNotificationItem): String {
        return Gson().toJson(pendingNotification.toDto())
    }
}
