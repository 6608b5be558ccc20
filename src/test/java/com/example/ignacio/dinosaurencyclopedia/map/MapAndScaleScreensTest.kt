/*
 * Robolectric tests for the map screen and the scale comparator screen. The database is rebuilt in
 * each test's initializer, and packs or premium status are granted through PreferenceUtils. The
 * map test sends a touch at a point on the map view and waits for that region's list. It then
 * clicks an era label twice: once while the pack is locked, expecting the purchase dialog, and
 * once after the pack is granted, expecting a filtered list. The scale test keeps tapping
 * thumbnails until a Snackbar appears and compares how many animals were placed. It runs once as a
 * free user and once as a premium user. `until` moves the looper clock forward in 50 ms steps so
 * that animations and delayed posts run while background loads finish.
 */
package com.example.ignacio.dinosaurencyclopedia.map

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.dialogs.PurchaseDialog
import app.util.PreferenceUtils
import com.example.ignacio.dinosaurencyclopedia.DataModel.PurchasePackage
import com.example.ignacio.dinosaurencyclopedia.R
import com.example.ignacio.dinosaurencyclopedia.freshDatabase
import com.example.ignacio.dinosaurencyclopedia.map.presentation.ui.MapActivity
import com.example.ignacio.dinosaurencyclopedia.scalecomparator.ui.ScaleComparatorActivity
import melrotra.DinosaurArea
import melrotra.Region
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
import org.robolectric.annotation.Config
import java.time.Duration

/** The map and the scale comparator screens, launched as the encyclopedia launches them, on the real database. */
@RunWith(RobolectricTestRunner::class)
class MapAndScaleScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    init {
        // Runs before every test, because JUnit makes a new instance per test method.
        freshDatabase(app)
    }

    @After
    fun tearDown() {
        // Stops Koin so the next test starts without a leftover global context.
        stopKoin()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper (and its clock, for the animations) until the condition holds; work hops to the IO pool and back. */
    private fun until(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (true) {
            // `idleFor` moves the paused looper's clock forward 50 ms and runs everything that
            // becomes due, including animation frames.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            // After 5 seconds of wall-clock time, `check` throws IllegalStateException with the
            // label.
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    /**
     * Reads the list the ListAdapter currently shows. Any other adapter type, or an item that is
     * not a DinosaurArea, throws ClassCastException.
     */
    private fun spots(list: RecyclerView): List<DinosaurArea> =
        (list.adapter as ListAdapter<*, *>).currentList.map { it as DinosaurArea }

    /**
     * The qualifiers fix the screen at 640 by 360 dp, which at xhdpi (2 px per dp) is 1280 by 720
     * px, so the tap below lands on the same map spot on every run.
     */
    @Test
    @Config(qualifiers = "w640dp-h360dp-xhdpi")
    fun aTappedRegionListsItsDinosaursAndALockedPackOpensThePurchaseDialog() {
        val activity = Robolectric.buildActivity(MapActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // North America is the big region at the left of the whole map
        val map = activity.findViewById<View>(R.id.mapView)
        // DOWN and UP share one down time and one event time, so the view receives them as a
        // single instant tap.
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // The coordinates are fractions of the map view's own size. For example, a view 1000
            // px wide and 500 px high would be touched at (140, 160).
            map.dispatchTouchEvent(MotionEvent.obtain(time, time, action, map.width * 0.14f, map.height * 0.32f, 0))
        // The list has to be both visible and filled, because the region's animals arrive
        // asynchronously.
        until("the region's dinosaurs") { list.visibility == View.VISIBLE && spots(list).isNotEmpty() }
        // Every listed spot must belong to North America and to the PREMIUM pack.
        assertTrue(spots(list).all { it.area == Region.NORTH_AMERICA && it.purchasePackage == PurchasePackage.PREMIUM })

        val iceAge = activity.findViewById<View>(R.id.eraText1)
        iceAge.performClick()
        // The tag is the literal "PurchaseDialog", and the `is` check also confirms the fragment's
        // type.
        until("the purchase dialog") { activity.supportFragmentManager.findFragmentByTag("PurchaseDialog") is PurchaseDialog }
        // While the pack is locked, the era label must not become selected.
        assertFalse(iceAge.isSelected)

        // a bought pack: only a test grants it
        PreferenceUtils.setIceAgePackage(app, true)
        // The same label is clicked again, now that the pack is granted.
        iceAge.performClick()
        // Waits for both the selection and at least one ice-age spot, since the list is replaced
        // asynchronously.
        until("the ice age dinosaurs") { iceAge.isSelected && spots(list).any { it.purchasePackage == PurchasePackage.ICE_AGE } }
        assertTrue(spots(list).all { it.area == Region.NORTH_AMERICA && it.purchasePackage == PurchasePackage.ICE_AGE })
    }

    /** Taps the thumbnails one by one until the screen says no more; the animals on the scale and what it said. */
    private fun fillTheScale(): Pair<Int, String> {
        // Each call builds a new activity, so the second run in the test starts on a newly built
        // screen.
        val activity = Robolectric.buildActivity(ScaleComparatorActivity::class.java).setup().get()
        val thumbnails = activity.findViewById<RecyclerView>(R.id.secondRecyclerView)
        val chosen = activity.findViewById<RecyclerView>(R.id.scaleRecyclerView)
        // At least 11 thumbnails are needed: ten for the premium limit, plus one more tap to bring
        // up the limit message.
        until("the thumbnails") { (thumbnails.adapter?.itemCount ?: 0) >= 11 }
        var i = 0
        // Worked example for a free user: taps 0 and 1 each add an animal, tap 2 brings up the
        // Snackbar, and the loop stops with 2 on the scale.
        while (message(activity) == null) {
            thumbnails.scrollToPosition(i)
            until("thumbnail $i") { thumbnails.findViewHolderForAdapterPosition(i) != null }
            thumbnails.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
            // A tap counts as handled once the scale holds i + 1 animals or a message has
            // appeared.
            until("the tap on thumbnail $i") { chosen.adapter!!.itemCount == i + 1 || message(activity) != null }
            i++
        }
        return chosen.adapter!!.itemCount to message(activity)!!
    }

    /**
     * Finds the Material Snackbar's text view anywhere in the window. Returns null while no
     * Snackbar is showing.
     */
    private fun message(activity: Activity): String? =
        activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    @Test
    fun theScaleComparatorTakesTwoAnimalsUnpaidAndTenWithPremium() {
        // Unpaid, the scale stops at 2 animals, and the message is formatted with 10, the premium
        // limit.
        assertEquals(2 to app.getString(R.string.animals_max_resolution_title_free, 10), fillTheScale())
        // premium: only a test grants it
        PreferenceUtils.setPremiumUser(app, true)
        // With premium, the scale takes 10 animals and shows the plain limit title.
        assertEquals(10 to app.getString(R.string.animals_max_resolution_title), fillTheScale())
    }
}
