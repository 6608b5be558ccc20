/*
 * Holds configuration values that Gson reads from the JSON keys named in each SerializedName.
 * Every parameter has a default, so Kotlin generates a no-argument constructor, and keys missing
 * from the JSON keep these defaults.
 */
package com.example.ignacio.dinosaurencyclopedia.ws.dto

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class ConfigurationDto(
    @SerializedName("ads_frequency")
    val adsFrequency: Int = 1,
    @SerializedName("ads_frequency_game_completed")
    val adsFrequencyGameCompleted: Int = 1,
    @SerializedName("own_ads_frequency")
    val ownAdsFrequency: Int = 2,
    @SerializedName("unicorn_min_iteration")
    val unicornMinIteration: Int = 0,
    @SerializedName("unicorn_max_iteration")
    val unicornMaxIteration: Int = 0,
    @SerializedName("dino_bubble_min_iteration")
    val dinoBubbleMinIteration: Int = 0,
    @SerializedName("dino_bubble_max_iteration")
    val dinoBubbleMaxIteration: Int = 0,
    @SerializedName("first_dino_slot")
    val firstDinoSlot: Int = 3,
    @SerializedName("slot_delay")
    val slotDelay: Int = 5,
    @SerializedName("dino_slot")
    val dinoSlot: Int = 2
)
