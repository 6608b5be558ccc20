/*
 * Converts between the stored notification record and the domain item field for field, the
 * record's date becoming the item's time and back.
 */
package com.example.ignacio.dinosaurencyclopedia.notification.data.mapper

import com.example.ignacio.dinosaurencyclopedia.notification.data.model.NotificationDto
import com.example.ignacio.dinosaurencyclopedia.notification.domain.PendingNotificationItem

fun NotificationDto.toDomain() = PendingNotificationItem(id, requestCode, message, date)

fun PendingNotificationItem.toDto() = NotificationDto(id, requestCode, message, time)
