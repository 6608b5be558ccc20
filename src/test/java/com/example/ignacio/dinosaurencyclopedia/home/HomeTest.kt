/*
 * Starts Home from the launcher intent with a local SiderealServer on a free port as the API
 * backend. It then taps plain views, or Compose text found through semantics trees, and idles the
 * main looper for 300 ms. Each test checks the resulting fragment, started intent, dialog,
 * preference or database change. After each test the server and Koin are stopped and the main
 * looper is drained.
 */
package com.example.ignacio.dinosaurencyclopedia.home

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.preference.PreferenceManager
import app.dialogs.QuizChooserDialogFragment
import app.encyclopedia.EncyclopediaScreen
import app.minigames.main.MiniGamesFragment
import app.sidereal.ApiClient
import app.util.LocaleHelper
import app.util.PreferenceUtils
import com.example.ignacio.dinosaurencyclopedia.DataModel.Animal
import com.example.ignacio.dinosaurencyclopedia.R
import com.example.ignacio.dinosaurencyclopedia.emptyDatabase
import com.example.ignacio.dinosaurencyclopedia.idleUntil
import com.example.ignacio.dinosaurencyclopedia.startHome
import com.example.ignacio.dinosaurencyclopedia.drag.ui.DragMinigame
import com.example.ignacio.dinosaurencyclopedia.joinpart.ui.GameWorldsActivity
import com.example.ignacio.dinosaurencyclopedia.lookandfind.LookAndFindActivity
import com.example.ignacio.dinosaurencyclopedia.minigames.mapdrag.presentation.ui.MapDragActivity
import com.example.ignacio.dinosaurencyclopedia.minigames.quiz.presentation.ui.QuizActivity
import home.LanguageSelectorDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.SiderealServer
import settings.SettingsFragment
import java.time.Duration

/** Home, the minigames hub, settings, the language selector and the ad card, from the start as the manifest starts the app. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Port 0 lets the system pick a free port; ApiClient.baseUrl is pointed at this server before
     * any activity starts, so the app's API calls during the test reach it.
     */
    private val server = SiderealServer(port = 0).also { ApiClient.baseUrl = it.url }

    @After
    fun reset() {
        server.stop()
        stopKoin()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Moves the looper clock 300 ms forward and runs the delayed tasks that fall due in that time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    /**
     * Walks the view tree depth first, starting with the root itself.
     */
    private fun views(v: View): Sequence<View> = sequence {
        yield(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(views(v.getChildAt(i)))
    }

    /** Taps the Compose text [text] on the activity's screen or on a dialog of it. */
    private fun tapText(activity: MainActivity, text: String) {
        // Dialogs have their own windows outside the activity's decor view, so the decor view of
        // each shown DialogFragment is searched too; fragments with no dialog or window are
        // dropped.
        val roots = listOf(activity.window.decorView) + activity.supportFragmentManager.fragments
            .mapNotNull { (it as? androidx.fragment.app.DialogFragment)?.dialog?.window?.decorView }
        fun walk(n: SemanticsNode): Sequence<SemanticsNode> = sequenceOf(n) + n.children.asSequence().flatMap(::walk)
        // Compose hosts implement ViewRootForTest. The unmerged tree is used so a text node is
        // found even when a parent merges its children's semantics. first throws if no node shows
        // the text.
        val node = roots.asSequence().flatMap(::views).filterIsInstance<ViewRootForTest>()
            .flatMap { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
            .first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        // The text node itself is often not clickable, so the walk goes up through its parents to
        // the first one with an OnClick action and invokes that action.
        generateSequence(node) { it.parent }.firstNotNullOf { it.config.getOrNull(SemanticsActions.OnClick) }.action!!.invoke()
        idle()
    }

    @Test
    fun homeLoadsAndShowsItsButtons() {
        val activity = startHome(app)
        // The progress bar is hidden once the first-run load has finished.
        assertFalse(activity.findViewById<View>(R.id.progress_bar).isShown)
        assertEquals("Encyclopedia", activity.findViewById<TextView>(R.id.text1).text)
        assertEquals("Minigames", activity.findViewById<TextView>(R.id.text3).text)
        for (id in listOf(R.id.imageView1, R.id.imageView2, R.id.imageView3, R.id.iconImage, R.id.titleText))
            assertTrue(activity.findViewById<View>(id).isShown)
    }

    @Test
    fun onAFirstStartTheAdCardOffersALockedAnimalAndItsTapUnlocksIt() {
        // An empty database makes the app run its own first-run load; the reference is kept to
        // read the database afterwards.
        val db = emptyDatabase(app)
        val activity = startHome(app)
        // The ad card is looked for on the screen this button opens.
        activity.findViewById<View>(R.id.text1).performClick()
        val card = { activity.findViewById<TextView>(R.id.subtitle_text) }
        idleUntil("the ad card") {
            // Forces measure and layout on the Compose hosts, so the card's views exist and are
            // shown before each check.
            views(activity.window.decorView).filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() }
            card()?.run { isShown && text.isNotEmpty() } == true
        }
        @Suppress("UNCHECKED_CAST")
        fun locked() = (db.getUnlockedAnimals() as List<Animal>).map { it.slug.replaceFirstChar(Char::uppercase) }
        val offered = card().text.toString()
        assertTrue(offered, offered in locked())
        // the rewarded ad (stand-in) plays and unlocks the animal
        activity.findViewById<View>(R.id.action_image).performClick()
        // The animal's name must leave the list that locked returns.
        idleUntil("the unlock of $offered") { offered !in locked() }
    }

    @Test
    fun eachHomeButtonOpensItsScreen() {
        val opens = mapOf<Int, (MainActivity) -> Boolean>(
            R.id.text1 to { it.supportFragmentManager.findFragmentById(R.id.fragment) is EncyclopediaScreen },
            R.id.text3 to { it.supportFragmentManager.findFragmentById(R.id.fragment) is MiniGamesFragment },
            R.id.imageView2 to { it.supportFragmentManager.findFragmentByTag("dialogSettings") is SettingsFragment },
            R.id.iconImage to { it.supportFragmentManager.fragments.any { f -> f is LanguageSelectorDialog } },
            R.id.titleText to { shadowOf(it).nextStartedActivity.component!!.className == CreditActivity::class.java.name },
            R.id.imageView1 to { shadowOf(it).nextStartedActivity.action == Intent.ACTION_CHOOSER },
        )
        // Each button gets a fresh Home, so a screen or intent from the previous tap cannot
        // satisfy the next check.
        for ((button, opened) in opens) {
            val activity = startHome(app)
            activity.findViewById<View>(button).performClick()
            idle()
            assertTrue(app.resources.getResourceEntryName(button), opened(activity))
        }
    }

    @Test
    fun eachHubCardOpensItsGame() {
        val games = mapOf(
            "Join the parts" to GameWorldsActivity::class.java, "Look and find" to LookAndFindActivity::class.java,
            "Map drag" to MapDragActivity::class.java, "Movie quiz" to QuizActivity::class.java,
            "Drag to periods" to DragMinigame::class.java,
        )
        val activity = startHome(app)
        activity.findViewById<View>(R.id.text3).performClick()
        idle()
        for ((card, screen) in games) {
            // nextStartedActivity also removes the intent it returns, so each card is checked
            // against its own start.
            tapText(activity, card)
            assertEquals(card, screen.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
        for (card in listOf("Quiz", "Hangman")) {
            tapText(activity, card)
            assertTrue(card, activity.supportFragmentManager.fragments.any { it is QuizChooserDialogFragment })
            // dismissNow removes the dialog at once, so the next card's check cannot pass on the
            // previous dialog.
            activity.supportFragmentManager.fragments.filterIsInstance<QuizChooserDialogFragment>().forEach { it.dismissNow() }
        }
    }

    @Test
    fun settingsSwitchSoundAndNotifications() {
        val activity = startHome(app)
        activity.findViewById<View>(R.id.imageView2).performClick()
        idle()
        val settings = activity.supportFragmentManager.findFragmentByTag("dialogSettings") as SettingsFragment
        val preferences = PreferenceManager.getDefaultSharedPreferences(app)
        // Both values are read before the taps, so the checks below only need each value to have
        // flipped.
        val sound = PreferenceUtils.isMusicEnabled(preferences)
        val notifications = PreferenceUtils.isStoredFlagEnabled(app)
        settings.requireView().findViewById<View>(R.id.firstRow).performClick()
        settings.requireView().findViewById<View>(R.id.secondRow).performClick()
        assertNotEquals(sound, PreferenceUtils.isMusicEnabled(preferences))
        assertNotEquals(notifications, PreferenceUtils.isStoredFlagEnabled(app))
    }

    @Test
    fun theLanguageChoiceRelabelsHome() {
        val activity = startHome(app)
        activity.findViewById<View>(R.id.iconImage).performClick()
        idle()
        // The language options sit in a dialog window, which tapText also searches.
        tapText(activity, "Español")
        assertEquals("es", LocaleHelper.getLanguage(app))
        // The expected labels come from a Spanish-resourced context instead of literals, so the
        // check follows the string resources.
        val spanish = LocaleHelper.updateLocale(app, "es")
        assertEquals(spanish.getString(R.string.initial_button_1), activity.findViewById<TextView>(R.id.text1).text)
        assertEquals(spanish.getString(R.string.default_credits_title), activity.findViewById<TextView>(R.id.titleText).text)
    }
}
