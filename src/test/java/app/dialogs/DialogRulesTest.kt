package app.dialogs

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import app.util.DateHelper
import com.example.ignacio.dinosaurencyclopedia.DataModel.Level
import com.example.ignacio.dinosaurencyclopedia.R
import org.junit.After
import org.junit.Assert.assertArrayEquals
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DialogRulesTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun reset() {
        stopKoin()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Opens the rate dialog as the screens do and lets its stars come in; returns its view. */
    private fun openRateDialog(activity: FragmentActivity, mode: String): View {
        val dialog = RateAppDialog.newInstance(mode)
        dialog.show(activity.supportFragmentManager, "rate")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return dialog.requireView()
    }

    @Test
    fun theRateDialogIsOfferedFromTheSecondDayPlayedUntilOneOfItsButtonsIsTapped() {
        assertFalse(RateAppDialog.shouldShowRateDialog(app)) // the first day
        // the last day played was another day of the year
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putInt("lastDate", DateHelper.getDayOfYear() % 365 + 1).apply()
        assertTrue(RateAppDialog.shouldShowRateDialog(app))
        assertTrue(RateAppDialog.shouldShowRateDialog(app)) // still the second day

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val classic = openRateDialog(activity, "classic")
        assertEquals(View.VISIBLE, classic.findViewById<View>(R.id.linearLayout).visibility)
        assertEquals(View.INVISIBLE, classic.findViewById<View>(R.id.linearLayout2).visibility)
        classic.findViewById<View>(R.id.textView3).performClick() // 1 to 4 stars: write to the maker
        assertEquals("mailto", shadowOf(activity).nextStartedActivity.data!!.scheme)
        assertFalse(RateAppDialog.shouldShowRateDialog(app))

        // with no Play Store the review flow is not available: "rate" opens the store listing
        val other = openRateDialog(activity, "other")
        assertEquals(View.VISIBLE, other.findViewById<View>(R.id.linearLayout2).visibility)
        other.findViewById<View>(R.id.textView4).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("market", shadowOf(activity).nextStartedActivity.data!!.scheme)
    }

    @Test
    fun aLevelUpFillsTheBarAndCarriesTheRestIntoTheNextLevel() {
        // what LevelProgressFragment animates for a base score and the points just earned:
        // [the bar on the current level, the bar on the next level after a level-up]
        assertArrayEquals(intArrayOf(50, 0), Level.getProgress(100, 50)) // no level-up
        assertArrayEquals(intArrayOf(100, 0), Level.getProgress(250, 50)) // exactly level 2
        assertEquals(2, Level.getLevel(250 + 50L))
        assertArrayEquals(intArrayOf(100, 13), Level.getProgress(250, 100)) // 50 of 389 into level 2
        assertEquals(2, Level.getLevel(250 + 100L))
        assertArrayEquals(intArrayOf(100, 12), Level.getProgress(650, 100)) // 61 of 506 into level 3
        assertEquals(3, Level.getLevel(650 + 100L))
    }
}
