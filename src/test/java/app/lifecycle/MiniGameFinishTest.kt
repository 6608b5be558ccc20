/*
 * Checks what a finished mini-game screen hands back. RewardActivity is built under Robolectric,
 * the start time stored by BaseActivity is set back by reflection to fake how long it ran, and
 * then miniGameFinished is called. The result code follows the success flag. The showAd extra and
 * the times_played counter in the default preferences depend only on the seconds elapsed.
 */
package app.lifecycle

import android.app.Activity
import android.os.Looper
import androidx.preference.PreferenceManager
import com.example.ignacio.dinosaurencyclopedia.reward.ui.RewardActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class MiniGameFinishTest {
    private val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

    @After
    fun reset() {
        stopKoin()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Opens a screen, lets it run for the given seconds (its start time moved back) and finishes it. */
    private fun finishAfter(seconds: Long, success: Boolean): RewardActivity {
        val screen = Robolectric.buildActivity(RewardActivity::class.java).setup().get()
        // getDeclaredField only sees fields declared on that exact class, so the field is looked
        // up on BaseActivity rather than RewardActivity; isAccessible lifts the Java access check.
        BaseActivity::class.java.getDeclaredField("initTimeInteraction").apply { isAccessible = true }
            .set(screen, Date(System.currentTimeMillis() - seconds * 1000))
        screen.miniGameFinished(success)
        return screen
    }

    @Test
    fun aFinishedScreenReturnsItsResultAndAsksForAnAdOnlyAfterTenSeconds() {
        val quick = finishAfter(5, true)
        assertTrue(quick.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(quick).resultCode)
        assertFalse(shadowOf(quick).resultIntent.hasExtra("showAd"))
        assertEquals(0, prefs.getInt("times_played", 0)) // a play of 10 s or less is not counted

        // Eleven seconds is past the ten-second line, so the ad is asked for and the play is
        // counted, even though the game failed.
        val played = finishAfter(11, false)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(played).resultCode)
        assertTrue(shadowOf(played).resultIntent.getBooleanExtra("showAd", false))
        assertEquals(1, prefs.getInt("times_played", 0))
    }
}
