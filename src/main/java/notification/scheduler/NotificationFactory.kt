package notification.scheduler

import android.content.Context
import com.example.ignacio.dinosaurencyclopedia.R
import com.example.ignacio.dinosaurencyclopedia.notification.domain.PendingNotificationItem
import java.time.LocalDateTime
import java.time.ZoneOffset

/** Builds the pending notifications: one at a promotion's start and the default reminder. */
class NotificationFactory(private val context: Context) {

    /** The notification of the promotion that starts at [date] (UTC, as the alarms are set). */
    fun createForDate(date: LocalDateTime): PendingNotificationItem =
        PendingNotificationItem(PROMOTION_ID, PROMOTION_ID, context.getString(R.string.notification_promotion_text), date)

    /** The reminder [DEFAULT_DAYS] days from now. */
    fun createDefault(): PendingNotificationItem =
        PendingNotificationItem(
            DEFAULT_ID,
            DEFAULT_ID,
            context.getString(R.string.dinosaur_of_the_day_notification_text),
            LocalDateTime.now(ZoneOffset.UTC).plusDays(DEFAULT_DAYS),
        )

    companion object {
        const val PROMOTION_ID = 1
        const val DEFAULT_ID = 2
        const val DEFAULT_DAYS = 7L
    }
}
