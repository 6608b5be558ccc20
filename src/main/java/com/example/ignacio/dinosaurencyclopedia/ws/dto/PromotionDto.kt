package com.example.ignacio.dinosaurencyclopedia.ws.dto

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * DTO representation of the whole content of the promotion.
 */
@Keep
data class PromotionDto(
    @SerializedName("active")
    /**
     * If the promotion is currently active.
     */
    val active: Boolean?,

    @SerializedName("dinos")
    /**
     * The dinosaurs that are involved in the promotion.
     */
    val dinosaurs: List<String>?,

    @SerializedName("promotion_messages")
    /**
     * The messages of the promotion.
     */
    val promotionMessages: List<PromotionItemDto>?,
)
