/*
 * Wraps a list of notification records; @Keep keeps the class and its members from being removed
 * or renamed.
 */
package com.example.ignacio.dinosaurencyclopedia.notification.data.model

import androidx.annotation.Keep

@Keep
data class PendingNotificationsDto(val notifications: List<NotificationDto>)
