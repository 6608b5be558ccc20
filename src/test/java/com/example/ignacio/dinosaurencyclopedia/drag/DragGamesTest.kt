/*
 * Plays the map-drag and drag-to-periods minigames through their activities under Robolectric, on
 * a database filled from the assets. Each test builds the activity, takes the view model the
 * activity already created from its store, and waits while loading runs on other threads. In each
 * round it first gives a wrong answer, then the right one. It ends by checking that the final
 * score has the round count in its second field and zeros in the others.
 */
package com.example.ignacio.dinosaurencyclopedia.drag

import android.content.ClipDescription
import android.os.Looper
import android.view.DragEvent
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.game.Period
import com.example.ignacio.dinosaurencyclopedia.R
import com.example.ignacio.dinosaurencyclopedia.drag.ui.DragMinigame
import com.example.ignacio.dinosaurencyclopedia.drag.ui.customview.DropContainerView
import com.example.ignacio.dinosaurencyclopedia.freshDatabase
import com.example.ignacio.dinosaurencyclopedia.minigames.common.domain.MultipleTryScore
import com.example.ignacio.dinosaurencyclopedia.minigames.mapdrag.presentation.ui.MapDragActivity
import com.example.ignacio.dinosaurencyclopedia.minigames.mapdrag.presentation.ui.MapDragEvent
import com.example.ignacio.dinosaurencyclopedia.waitFor
import draganddrop.DragAndDropViewModel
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
import org.robolectric.shadows.DragEventBuilder
import renvilor.RenviLor

@RunWith(RobolectricTestRunner::class)
class DragGamesTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun reset() {
        shadowOf(Looper.getMainLooper()).idle()
        stopKoin()
    }

    /** Waits for [condition], running the main looper meanwhile. */
    private fun settle(what: String, condition: () -> Boolean) =
        waitFor(what) { shadowOf(Looper.getMainLooper()).idle(); condition() }

    @Test
    fun mapDragScoresTheRightRegionCountsWrongOnesAndEndsAfterItsRounds() {
        freshDatabase(app)
        val activity = Robolectric.buildActivity(MapDragActivity::class.java).setup().get()
        // the view model the screen made (the factory is not used for an existing one)
        val game = ViewModelProvider(activity.viewModelStore, ViewModelProvider.NewInstanceFactory())[RenviLor::class.java]
        // currentEntry stays null until the rounds are loaded.
        settle("the rounds") { game.state.value.currentEntry != null }

        var rounds = 0
        while (true) {
            val round = game.state.value
            val entry = round.currentEntry!!
            // Picks the first region in declaration order that is neither the answer nor
            // Antarctica, matching the rule that Antarctica is never offered.
            val wrong = Region.entries.first { it != entry.area && it != Region.ANTARCTIC }
            // what the map does with a drop: ask, then hand the drop over
            assertFalse(game.isSelectedArea(wrong))
            game.handleIntent(MapDragEvent.OnDinosaurDropped(wrong))
            // roundFailures counts the wrong drops in the current round, so it is 1 here in every
            // round.
            assertEquals(1, game.state.value.score.roundFailures)
            assertTrue(game.isSelectedArea(entry.area))
            game.handleIntent(MapDragEvent.OnDinosaurDropped(entry.area))
            // Sends the event the map sends when the drop animation finishes; the test then waits
            // below for the next round to arrive.
            game.handleIntent(MapDragEvent.OnDropAnimationComplete.INSTANCE)
            rounds++
            if (round.isLastRound) break
            // Rounds are numbered from 0: once the first round is won, rounds is 1 and the wait is
            // for round number 1.
            settle("round ${rounds + 1}") { game.state.value.round.number == rounds }
        }
        // every round was won at the second try
        settle("the score dialog") { activity.supportFragmentManager.findFragmentByTag("DialogScore") != null }
        assertEquals(MultipleTryScore(0, rounds, 0, 0), game.state.value.score)
    }

    @Test
    fun dragToPeriodsTakesAnAnimalOnlyOnItsPeriodAndEndsWhenAllArePlaced() {
        freshDatabase(app)
        val activity = Robolectric.buildActivity(DragMinigame::class.java).setup().get()
        val game = ViewModelProvider(activity.viewModelStore, ViewModelProvider.NewInstanceFactory())[DragAndDropViewModel::class.java]
        settle("the animals") { game.state.value.animals.isNotEmpty() }
        // Four drop containers, one for each offered period; each container's period is read
        // below.
        val containers = listOf(R.id.dropContainerOne, R.id.dropContainerTwo, R.id.dropContainerThree, R.id.dropContainerFour)
            .map { activity.findViewById<DropContainerView>(it) }
        val dragged = activity.findViewById<android.widget.ImageView>(R.id.firstImage)

        // Drag events are dispatched to each container's first child, the view the test expects to
        // handle the drag.
        val areas = containers.map { it.getChildAt(0) as ViewGroup }

        // a drag as Android delivers it: started to every container, the drop to one, ended to all
        fun dropOn(container: DropContainerView): Boolean {
            // Each event carries the dragged image as local state and a plain-text clip
            // description; the result flag matters only for DRAG_ENDED.
            fun event(action: Int, result: Boolean = false) = DragEventBuilder.newBuilder().setAction(action)
                .setLocalState(dragged).setClipDescription(ClipDescription("animal", arrayOf("text/plain")))
                .setResult(result).build()
            areas.forEach { it.dispatchDragEvent(event(DragEvent.ACTION_DRAG_STARTED)) }
            // For a DROP event, dispatchDragEvent returns whether the listener took the drop.
            val accepted = areas[containers.indexOf(container)].dispatchDragEvent(event(DragEvent.ACTION_DROP))
            // DRAG_ENDED reports to every target whether the drop was taken, as Android does.
            areas.forEach { it.dispatchDragEvent(event(DragEvent.ACTION_DRAG_ENDED, accepted)) }
            return accepted
        }

        // A snapshot taken before any drop; the loop walks these animals in order, matching index
        // i.
        val animals = game.state.value.animals
        animals.forEachIndexed { i, animal ->
            val right = containers.single { it.period!!.id == Period.Companion.findByName(animal.period) }
            // Any other container refuses the animal, and the index stays on it.
            assertFalse(dropOn(containers.first { it !== right }))
            assertEquals(i, game.state.value.index)
            assertTrue(dropOn(right))
            assertEquals(i + 1, game.state.value.index)
            // Lets the next animal be shown before the next drag starts.
            shadowOf(Looper.getMainLooper()).idle()
        }
        settle("the end of the round") { game.state.value.result != null }
        // One animal per round, so the second field is the number of animals.
        assertEquals(MultipleTryScore(0, animals.size, 0, 0), game.state.value.score)
    }
}
