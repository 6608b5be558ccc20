package com.example.ignacio.dinosaurencyclopedia.ws.dto

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * DTO that contains the localized copies of a [PromotionItemDto].
 */
@Keep
data class LocalizedTextDto(
    @SerializedName("es")
    val spanish: String?,
    @SerializedName("en")
    val english: String?,
    @SerializedName("pt")
    val portuguese: String?,
    @SerializedName("ge")
    val german: String?,
    @SerializedName("it")
    val italian: String?,
    @SerializedName("ja")
    val japanese: String?,
)
