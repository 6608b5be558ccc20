package app.ads

import analytics.AnalyticsLogger
import android.app.Activity
import android.app.Application
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks
import app.util.PreferenceUtils
import com.example.ignacio.dinosaurencyclopedia.Ads.DinoAdFragment
import com.example.ignacio.dinosaurencyclopedia.ws.dto.ConfigurationDto
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import kotlinx.coroutines.CoroutineScope

/**
 * The app's ads: an interstitial after a game when one is due, and the rewarded ad that unlocks the
 * next animal of the ad queue. Premium users see none.
 */
class AdManager(
    private val app: Application,
    private val scope: CoroutineScope,
    private val animalAdsProvider: AnimalAdsProvider
) {
    var config: ConfigurationDto = ConfigurationDto()
    private var interstitial: InterstitialAd? = null
    private var rewarded: RewardedAd? = null
    private var interstitialShown = false
    private var initialized = false

    fun isInterstitialShown(): Boolean = interstitialShown

    fun attach(activity: Activity) {
        if (!initialized) { MobileAds.initialize(app); initialized = true }
        loadInterstitial()
        // The rewarded ad and the ad queue it reads wait for the ad card: on a first start Home's
        // first-run load has not filled the database yet, and the queue keeps what it first reads.
        (activity as? FragmentActivity)?.supportFragmentManager?.registerFragmentLifecycleCallbacks(object : FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) { if (f is DinoAdFragment) loadRewarded() }
        }, true)
    }

    private fun isPremium() = PreferenceUtils.isBillingPremiumUser(app)

    private fun isDue(): Boolean {
        if (isPremium()) return false
        val every = config.adsFrequencyGameCompleted.coerceAtLeast(1)
        return PreferenceUtils.getTimesPlayedCount(app) % every == 0
    }

    /** onStart before show (BaseActivity: analytics + music pause); onEnd when dismissed or failed to show (music resume). */
    fun showAdIfDue(activity: Activity, onStart: () -> Unit, onEnd: () -> Unit) {
        val ad = interstitial
        if (!isDue() || ad == null) { if (ad == null && !isPremium()) loadInterstitial(); return }
        interstitial = null
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                interstitialShown = true
                AnalyticsLogger.INSTANCE.logTotalAdsShown(app)
            }
            override fun onAdDismissedFullScreenContent() { interstitialShown = false; onEnd(); loadInterstitial() }
            override fun onAdFailedToShowFullScreenContent(adError: AdError) { interstitialShown = false; onEnd(); loadInterstitial() }
        }
        onStart()
        ad.show(activity)
    }

    fun showRewardedAd(
        activity: Activity,
        onReward: () -> Unit,
        onRewardClosed: () -> Unit,
        onError: () -> Unit,
        onShown: () -> Unit,
        onClosed: () -> Unit
    ) {
        val ad = rewarded ?: run { onError(); loadRewarded(); return }
        rewarded = null
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() = onShown()
            override fun onAdDismissedFullScreenContent() {
                onClosed(); loadRewarded()
            }
            override fun onAdFailedToShowFullScreenContent(adError: AdError) { onError(); onClosed(); loadRewarded() }
        }
        // #1 then #2 at reward time, so newDinoPending is set before the host resumes
        ad.show(activity) { onReward(); onRewardClosed() }
    }

    private fun loadInterstitial() {
        if (isPremium() || interstitial != null) return
        InterstitialAd.load(app, INTERSTITIAL_ID, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) { interstitial = ad }
            override fun onAdFailedToLoad(error: LoadAdError) { interstitial = null }
        })
    }

    private fun loadRewarded() {
        if (rewarded != null || !animalAdsProvider.hasAnimal(app)) return
        RewardedAd.load(app, REWARDED_ID, AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
            override fun onAdLoaded(ad: RewardedAd) { rewarded = ad }
            override fun onAdFailedToLoad(error: LoadAdError) { rewarded = null }
        })
    }

    companion object {
        /** The ad units: settings of the ad network account, not in the app's code. */
        const val INTERSTITIAL_ID = "interstitial-ad-unit"
        const val REWARDED_ID = "rewarded-ad-unit"
    }
}
