/*
 * Checks on Robolectric how often AdManager shows an interstitial after games. Each simulated game
 * end counts a play in PreferenceUtils, asks the manager for a due ad, and drains the main looper
 * before reading whether the show callback fired.
 */
package app.ads

import android.app.Activity
import android.os.Looper
import app.util.PreferenceUtils
import com.example.ignacio.dinosaurencyclopedia.freshDatabase
import com.example.ignacio.dinosaurencyclopedia.nothing
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    @get:Rule
    val appRule = com.example.ignacio.dinosaurencyclopedia.AppRule()

    private val app = RuntimeEnvironment.getApplication()
    private val db = freshDatabase(app)
    private val provider = AnimalAdsProvider(nothing(), CoroutineScope(Dispatchers.Default))
    private val ads = AdManager(app, CoroutineScope(Dispatchers.Default), provider)
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** Shows the interstitial if one is due; true when it was shown. */
    private fun gameEnds(): Boolean {
        PreferenceUtils.incrementTimesPlayed(app, provider.hasAnimal(app))
        var shown = false
        ads.showAdIfDue(activity, { shown = true }, {})
        // Idling the main looper runs any work the manager posted there, so the callback has
        // fired, if it fires at all, before shown is read.
        shadowOf(Looper.getMainLooper()).idle()
        return shown
    }

    @Test
    fun anInterstitialFollowsEveryNthGameAndNeverForPremiumUsers() {
        ads.attach(activity)
        shadowOf(Looper.getMainLooper()).idle()
        // With a frequency of 2, the first and third game ends show nothing and the second and
        // fourth show an ad.
        ads.config = ads.config.copy(adsFrequencyGameCompleted = 2)
        assertEquals(listOf(false, true, false, true), List(4) { gameEnds() })
        assertFalse(ads.isInterstitialShown())

        // Once the user is premium, no game end shows an ad, whatever the play count.
        PreferenceUtils.setPremiumUser(app, true)
        assertEquals(listOf(false, false), List(2) { gameEnds() })
    }
}
