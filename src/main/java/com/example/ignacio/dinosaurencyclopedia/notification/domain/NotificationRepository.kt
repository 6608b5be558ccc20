package com.example.ignacio.dinosaurencyclopedia.notification.domain

import app.promotion2.Promotion
import com.example.ignacio.dinosaurencyclopedia.promotion.domain.model.PromotionId

/**
 * The promotion notifications (one interface for the spellings `notification.`,
 * `notification.repository.`, `notifications.` and this one); implemented by
 * notification.scheduler.NotificationScheduler.
 */
interface NotificationRepository {
    suspend fun canPostNotifications(): Boolean

    /** Replaces the pending alarms with one per item, each at its time. */
    suspend fun scheduleNotifications(promotions: List<PendingNotificationItem>)

    suspend fun selectUpcomingNotification(promotions: List<Promotion>): List<PendingNotificationItem>

    /** The pending item an alarm carries as JSON; null when it cannot be read. */
    suspend fun parseNotification(json: String): PendingNotificationItem?

    /** True while pending notification data is stored. */
    suspend fun isCleanupNeeded(): Boolean

    /** Drops the stored items of the expired promotions; returns their notification ids. */
    suspend fun removeNotifications(expiredEventsIds: List<PromotionId>): List<Int>

    /** Cancels the posted system notifications with these ids. */
    suspend fun cancelNotifications(ids: List<Int>)
}
