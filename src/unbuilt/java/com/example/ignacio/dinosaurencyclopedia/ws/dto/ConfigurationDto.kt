package com.example.ignacio.dinosaurencyclopedia.ws.dto

import T7.c_2
import androidx.annotation.Keep

@Keep
data class ConfigurationDto(
    @c_2("ads_frequency")
    val adsFrequency: Int = 1,
    @c_2("ads_frequency_game_completed")
    val adsFrequencyGameCompleted: Int = 1,
    @c_2("own_ads_frequency")
    val ownAdsFrequency: Int = 2,
    @c_2("unicorn_min_iteration")
    val unicornMinIteration: Int = 0,
    @c_2("unicorn_max_iteration")
    val unicornMaxIteration: Int = 0,
    @c_2("dino_bubble_min_iteration")
    val dinoBubbleMinIteration: Int = 0,
    @c_2("dino_bubble_max_iteration")
    val dinoBubbleMaxIteration: Int = 0,
    @c_2("first_dino_slot")
    val firstDinoSlot: Int = 3,
    @c_2("slot_delay")
    val slotDelay: Int = 5,
    @c_2("dino_slot")
    val dinoSlot: Int = 2
)
