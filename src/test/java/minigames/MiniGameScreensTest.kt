/*
 * Starts each minigame activity with Robolectric as an intent would and plays it through the app's
 * real views. `views` walks the view tree parent before children. `nodes` goes from the first
 * ViewRootForTest in that tree into its unmerged Compose semantics tree. `tapText` combines the
 * two to press a Compose button by its text, which is how the quiz answers are given without a
 * Compose test rule. Hangman and look-and-find use plain Android views that are clicked directly.
 * `launch` rebuilds the database before building each activity, and `settle` idles the looper in
 * 100 ms steps until a condition holds or 5 seconds of wall-clock time pass.
 */
package minigames

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.fragment.app.FragmentActivity
import com.example.ignacio.dinosaurencyclopedia.R
import com.example.ignacio.dinosaurencyclopedia.freshDatabase
import com.example.ignacio.dinosaurencyclopedia.hangman.ui.HangmanActivity
import com.example.ignacio.dinosaurencyclopedia.hangman.ui.customview.HangmanNameView
import com.example.ignacio.dinosaurencyclopedia.lookandfind.LookAndFindActivity
import com.example.ignacio.dinosaurencyclopedia.minigames.common.presentation.score.ui.DialogScore
import com.example.ignacio.dinosaurencyclopedia.minigames.quiz.domain.model.QuizType
import com.example.ignacio.dinosaurencyclopedia.minigames.quiz.presentation.ui.QuizActivity
import kana.TextUtilsKt
import minigames.hangman.model.Difficulty
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Each minigame screen as the hub starts it: one play on screen, through the app's own views. */
@RunWith(RobolectricTestRunner::class)
class MiniGameScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun reset() {
        // Stops Koin so no global context carries over into the next test.
        stopKoin()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * By default this moves the main looper's clock forward 1.5 seconds and runs everything that
     * becomes due.
     */
    private fun idle(millis: Long = 1500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Runs the main looper until the condition holds, for work that also runs on other threads. */
    private fun settle(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            // Throws IllegalStateException with the label once the deadline has passed.
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            idle(100)
            Thread.sleep(20)
        }
    }

    private fun <T : FragmentActivity> launch(cls: Class<T>, intent: Intent): T {
        freshDatabase(app)
        // `setClass` sets the intent's target to the class being built. `setup` then takes the
        // activity through create, start and resume, and the idle lets its first posted work run.
        return Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().get().also { idle() }
    }

    private fun views(v: View): Sequence<View> = sequence {
        yield(v)
        // Parent before children, depth first, so a view comes out before anything inside it.
        if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(views(v.getChildAt(i)))
    }

    private fun nodes(v: View): Sequence<SemanticsNode> {
        // The first Compose root found gives the semantics tree; without one, the result is an
        // empty sequence.
        val root = views(v).filterIsInstance<ViewRootForTest>().firstOrNull()?.semanticsOwner?.unmergedRootSemanticsNode
            ?: return emptySequence()
        // Pre-order walk: each node, then all of its descendants.
        fun walk(n: SemanticsNode): Sequence<SemanticsNode> = sequenceOf(n) + n.children.asSequence().flatMap(::walk)
        return walk(root)
    }

    /** Taps an enabled Compose button showing the text; false when none is on screen and ready. */
    private fun tapText(v: View, text: String): Boolean {
        // Compose lays out new content when the view draws, which a test does not do by itself
        views(v).filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() }
        // Keeps the nodes whose text matches exactly, then climbs from each to the nearest node,
        // itself included, that has a click action.
        val target = nodes(v).filter { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
            .mapNotNull { n -> generateSequence(n) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null } }
            // a button still coming in, or one of the question going out, is disabled
            .firstOrNull { it.config.getOrNull(SemanticsProperties.Disabled) == null } ?: return false
        // Returns the click action's own result, or false when that action is null.
        return target.config[SemanticsActions.OnClick].action?.invoke() ?: false
    }

    @Test
    fun quizRoundEndsWithTheScoreDialog() {
        // The cast picks the Parcelable overload of putExtra.
        val quiz = launch(QuizActivity::class.java, Intent().putExtra("quiz_type", QuizType.Trivial.Easy as android.os.Parcelable))
        val root = quiz.window.decorView
        // the question shows: no text is laid out at a zero font size (legacy graphics give every line one height)
        val layouts = mutableListOf<TextLayoutResult>()
        settle("the first question") {
            // Each pass lays Compose out again, then collects the text layouts the nodes report.
            views(root).filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() }
            layouts.clear()
            nodes(root).forEach { it.config.getOrNull(SemanticsActions.GetTextLayoutResult)?.action?.invoke(layouts) }
            // The question is on screen once a laid-out text reads the "true" answer string.
            layouts.any { it.layoutInput.text.text == app.getString(R.string.quiz_true) }
        }
        assertTrue(layouts.none { it.layoutInput.style.fontSize.value == 0f })
        // the easy quiz asks ten true-or-false questions; answering "True" to each plays the round out
        repeat(10) { n ->
            settle("question ${n + 1}") { tapText(root, app.getString(R.string.quiz_true)) }
            // Moves the clock 1.5 seconds forward so the next question can come in before the next
            // tap.
            idle()
        }
        // Waits until the score dialog exists and has created its view.
        settle("the score dialog") { quiz.supportFragmentManager.findFragmentByTag(DialogScore::class.java.simpleName)?.view != null }
        val dialog = quiz.supportFragmentManager.findFragmentByTag(DialogScore::class.java.simpleName) as DialogScore
        val view = dialog.requireView()
        // The right and wrong counts are read as integers; a non-numeric text throws
        // NumberFormatException.
        val right = view.requireViewById<TextView>(R.id.scoreValue1).text.toString().toInt()
        val wrong = view.requireViewById<TextView>(R.id.scoreValue3).text.toString().toInt()
        assertEquals(10, right + wrong)
        val message = view.requireViewById<TextView>(R.id.scoreMessage).text.toString()
        // The message text is passed as the assertion message, so a failure shows what the dialog
        // said.
        assertTrue(message, message in listOf(app.getString(R.string.score_completed), app.getString(R.string.score_new_record)))
    }

    @Test
    fun hangmanGuessShowsOnTheName() {
        val hangman = launch(HangmanActivity::class.java, Intent().putExtra("difficulty", Difficulty.EASY))
        val nameView = hangman.requireViewById<HangmanNameView>(R.id.nameView)
        val lettersView = hangman.requireViewById<View>(R.id.lettersView)
        // The name and the letter keys are built asynchronously, so the test waits until both have
        // child views.
        settle("the animal's name and letters") { views(nameView).any { it is EditText } && views(lettersView).any { it is Button } }
        // Reads the private `name` field through reflection, to learn which animal was drawn.
        val name = HangmanNameView::class.java.getDeclaredField("name").apply { isAccessible = true }.get(nameView) as String
        // Without accents and in lower case, so each key's letter can be found in the name.
        val plain = TextUtilsKt.removeDiacritics(name).lowercase()
        // Picks the first key whose letter occurs in the name.
        val letter = views(lettersView).filterIsInstance<Button>()
            .first { it.text.toString().lowercase() in plain }
        letter.performClick()
        idle()
        // every place of the letter in the name shows it, and only those
        val fields = views(nameView).filterIsInstance<EditText>().toList()
        // Assumes one EditText for each character of the name, matched by index.
        plain.forEachIndexed { i, c ->
            val shown = fields[i].text.toString()
            // A matching place shows the name's own character, with its case and accents; every
            // other place stays empty.
            if (c.toString() == letter.text.toString().lowercase()) assertEquals(name[i].toString(), shown) else assertEquals("", shown)
        }
        // a wrong letter costs one of the three lives, and its bone dims
        val lives = listOf(R.id.leftImage, R.id.centerImage, R.id.rightImage).map { hangman.requireViewById<View>(it) }
        // All three life images start fully opaque.
        assertEquals(listOf(1f, 1f, 1f), lives.map { it.alpha })
        // Picks the first key whose letter does not occur in the name.
        views(lettersView).filterIsInstance<Button>().first { it.text.toString().lowercase() !in plain }.performClick()
        idle()
        // The miss dims the right-hand image to half opacity.
        assertEquals(listOf(1f, 1f, 0.5f), lives.map { it.alpha })
    }

    @Test
    fun aLostHangmanGameShowsOneScoreDialogAlsoAfterTheScreenComesBack() {
        freshDatabase(app)
        val screen = Robolectric.buildActivity(HangmanActivity::class.java,
            Intent(app, HangmanActivity::class.java).putExtra("difficulty", Difficulty.EASY)).setup()
        val hangman = screen.get()
        val nameView = hangman.requireViewById<HangmanNameView>(R.id.nameView)
        val lettersView = hangman.requireViewById<View>(R.id.lettersView)
        settle("the animal's letters") { views(lettersView).any { it is Button } }
        val name = HangmanNameView::class.java.getDeclaredField("name").apply { isAccessible = true }.get(nameView) as String
        val plain = TextUtilsKt.removeDiacritics(name).lowercase()
        // Clicks three different letters that are not in the name, one at a time with an idle
        // after each, which is enough to lose.
        views(lettersView).filterIsInstance<Button>().filter { it.text.toString().lowercase() !in plain }.take(3)
            .forEach { it.performClick(); idle() }
        // Counts the DialogScore fragments present, so a second copy would show up.
        fun scoreDialogs() = hangman.supportFragmentManager.fragments.count { it is DialogScore }
        settle("the score dialog") { scoreDialogs() > 0 }
        // Sends the same activity instance through pause, stop, restart, start and resume, without
        // recreating it.
        screen.pause().stop().restart().start().resume()
        idle()
        // After the screen comes back there must still be exactly one score dialog.
        assertEquals(1, scoreDialogs())
    }

    @Test
    fun lookAndFindRightAnswerMovesToTheNextCircle() {
        val game = launch(LookAndFindActivity::class.java, Intent())
        val round = game.requireViewById<TextView>(R.id.lookAndFindErthoText)
        // The round text reads "1/10" once the first circle has loaded.
        settle("the first circle") { round.text.toString() == "1/10" }
        val options = listOf(R.id.titleText, R.id.subtitleText, R.id.captionText).map { game.requireViewById<TextView>(it) }
        // The right option is the one whose tag is `true`; `single` fails unless exactly one has
        // it.
        val right = options.single { it.tag == true }
        right.performClick()
        // Right after the tap, all the options are disabled.
        assertTrue(options.none { it.isEnabled })
        settle("the second circle") { round.text.toString() == "2/10" }
        // On the next circle they are enabled again.
        assertTrue(options.all { it.isEnabled })
    }
}
