/*
 * Holds per-user counts of rewarded and interstitial ads shown, purchase interactions, finished
 * mini-games, dinosaur comparisons and map use, plus four purchase flags. Every field has a
 * default of zero or false, so the class can be built with no arguments.
 */
package com.example.ignacio.dinosaurencyclopedia.analytics.data.model

import androidx.annotation.Keep

@Keep
data class UserInteractionDto(val rewardedAdsDisplayed: Int = 0,
                              val interstitialAdsDisplayed: Int = 0,
                              val purchaseInteractions: Int = 0,
                              val miniGamesCompleted: Int = 0,
                              val compareDinosaurs: Int = 0,
                              val mapInteraction: Int = 0,
                              val purchasePremium: Boolean = false,
                              val purchasePremiumOffer: Boolean = false,
                              val purchaseIceAge: Boolean = false,
                              val purchaseReptiles: Boolean = false)
