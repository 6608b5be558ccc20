package com.example.ignacio.dinosaurencyclopedia.notification.domain

import java.time.LocalDateTime

/** A notification waiting for its alarm: [id] is the alarm's request code, [requestCode] the notification's id. */
data class PendingNotificationItem(
    val id: Int,
    val requestCode: Int,
    val message: String,
    val time: LocalDateTime,
)
