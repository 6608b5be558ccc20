package com.example.ignacio.dinosaurencyclopedia.ws.dto

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * DTO that represents one message of the promotion.
 */
@Keep
data class PromotionItemDto(
    @SerializedName("id")
    val id: String?,

    @SerializedName("localized_text")
    /**
     * This contains the actual localized text, divided by language.
     */
    val localizedText: LocalizedTextDto?,

    @SerializedName("version")
    /**
     * The version of the message.
     */
    val version: Int?
)
