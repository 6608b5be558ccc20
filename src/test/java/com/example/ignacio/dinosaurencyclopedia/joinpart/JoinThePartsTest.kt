/*
 * Robolectric tests that start the worlds grid and the rewards view model, with a rebuilt
 * database, and check what a tap on a world does and how finished worlds are counted. The first
 * test clicks a world cell in GameWorldsActivity twice. With all of its animals unlocked, it reads
 * the intent the shadow activity records. With none unlocked, it looks for the purchase dialog
 * fragment instead. The second test gets RewardsViewModel from the global Koin context, completes
 * worlds through the LiveData it returns, and reads the count back from PreferenceUtils. Both
 * tests poll the main looper through `until`, because the data is produced on other threads.
 */
package com.example.ignacio.dinosaurencyclopedia.joinpart

import android.os.Looper
import androidx.lifecycle.Observer
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import app.dialogs.PurchaseDialog
import app.rewards.viewmodel.RewardsViewModel
import app.util.PreferenceUtils
import com.example.ignacio.dinosaurencyclopedia.DataModel.World
import com.example.ignacio.dinosaurencyclopedia.DataModel.WorldUtils
import com.example.ignacio.dinosaurencyclopedia.R
import com.example.ignacio.dinosaurencyclopedia.freshDatabase
import com.example.ignacio.dinosaurencyclopedia.joinpart.ui.AnimalActivity
import com.example.ignacio.dinosaurencyclopedia.joinpart.ui.GameWorldsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Join the parts: the worlds grid as the app starts it, and a played-through world's reward. */
@RunWith(RobolectricTestRunner::class)
class JoinThePartsTest {
    private val app = RuntimeEnvironment.getApplication()

    init {
        // JUnit makes a new instance for each test method, so every test starts on a newly built
        // database.
        freshDatabase(app)
    }

    @After
    fun tearDown() {
        // Stops Koin so its global context does not carry over into the next test.
        stopKoin()
        // Runs whatever is still queued on the main looper, so nothing from this test runs during
        // the next one.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper until the condition holds (the worlds load on the IO pool). */
    private fun until(what: String, condition: () -> Boolean) {
        // The deadline is 5 seconds of wall-clock time. The condition is checked right after each
        // idle, so a condition that becomes true on the last pass still returns; otherwise `check`
        // throws IllegalStateException with the label.
        val end = System.currentTimeMillis() + 5000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    @Test
    fun aWorldWithSixAnimalsOpensItsGameAndALockedOneOffersThePurchase() {
        // `apply` updates the in-memory preferences at once, so the activity built below already
        // reads this value.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("new_user", false).apply()
        val worlds = WorldUtils.getWorldsInfo(app)
        val triassic = worlds.first { it.name == "triassic" }
        // Every animal of the triassic world is unlocked, so the first tap falls in the
        // six-or-more case.
        triassic.animals.forEach { it.unlocked = true }
        val activity = Robolectric.buildActivity(GameWorldsActivity::class.java).setup().get()
        val grid = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Worked example: if triassic is at index 0 of the list, its cell is at adapter position
        // 1.
        val position = worlds.indexOf(triassic) + 1 // the header comes first
        // Waits until the adapter holds more items than the target position, so that position
        // exists.
        until("the worlds") { (grid.adapter?.itemCount ?: 0) > position }
        grid.scrollToPosition(position)
        // The view holder only exists after the scroll has been laid out on the looper, so this
        // waits for it.
        until("the triassic cell") { grid.findViewHolderForAdapterPosition(position) != null }
        val cell = grid.findViewHolderForAdapterPosition(position)!!.itemView

        cell.performClick()
        // `nextStartedActivity` removes the intent it returns, so the `assertNull` below sees only
        // activities started after this point.
        val game = shadowOf(activity).nextStartedActivity
        assertEquals(AnimalActivity::class.java.name, game.component!!.className)
        // The world travels as a Parcelable extra, under the key defined in the string resources.
        val world = game.getParcelableExtra<World>(app.getString(R.string.submission_extra_world_key))!!
        assertEquals("triassic", world.name)
        // the game screen opens on the world's first animal
        val animal = Robolectric.buildActivity(AnimalActivity::class.java, game).setup().get()
        assertTrue(animal.findViewById<android.widget.TextView>(R.id.erthoTextView).text.isNotEmpty())

        // with fewer than six animals unlocked the world stays shut and its pack is offered
        triassic.animals.forEach { it.unlocked = false }
        // This is the same cell view as before; only the animals' `unlocked` flags have changed.
        cell.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(activity).nextStartedActivity)
        // The purchase dialog is looked up by its tag, which is the dialog class's simple name.
        assertNotNull(activity.supportFragmentManager.findFragmentByTag(PurchaseDialog::class.java.simpleName))
    }

    @Test
    fun aPlayedThroughWorldCountsOnceTowardsTheRewards() {
        // AnimalActivity hands a completed world to the rewards view model, as the app wires it
        val rewards = GlobalContext.get().get<RewardsViewModel>()
        // `observeForever` needs no lifecycle owner. The first value delivered sets `done`, and
        // the observer is then removed so that later calls do not also fire this one.
        fun complete(world: String) {
            var done = false
            val live = rewards.completeWorld(world)
            val observer = Observer<Any?> { done = true }
            live.observeForever(observer)
            until("$world completed") { done }
            live.removeObserver(observer)
        }
        complete("triassic")
        // Completing the same world a second time must leave the count at 1.
        complete("triassic")
        assertEquals(1, PreferenceUtils.INSTANCE.getTimesPlayedByRewards(app))
        // A different world raises the count to 2.
        complete("permian")
        assertEquals(2, PreferenceUtils.INSTANCE.getTimesPlayedByRewards(app))
    }
}
