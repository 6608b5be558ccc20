/*
 * Models one scheduled notification, with the JSON key that Gson maps onto each field.
 */
package com.example.ignacio.dinosaurencyclopedia.notification.data.model

import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep

import java.time.LocalDateTime

@Keep
data class NotificationDto(
    @SerializedName("id") val id: Int,
    @SerializedName("request_code") val requestCode: Int,
    @SerializedName("message") val message: String,
    @SerializedName("date") val date: LocalDateTime
)
