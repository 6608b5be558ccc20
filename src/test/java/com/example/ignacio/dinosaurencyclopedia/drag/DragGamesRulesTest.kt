/*
 * Checks the rules behind two drag minigames without their screens, on a database filled from the
 * assets. For map drag it checks the area groups the loader offers against the dinosaurs' own
 * areas, then drives the anim orchestrator with events and step signals to see when a round ends.
 * For drag to periods it checks which periods and animals the recommendation use case picks.
 */
package com.example.ignacio.dinosaurencyclopedia.drag

import android.os.Looper
import app.animals.periods.PeriodRecommendationUseCase
import data.CachedAnimalRepository
import app.dinosaur.areas.AreaDinoLoader
import app.game.Period
import app.minigame.drop.AnimOrchestrator
import app.minigame.drop.DinoDropped
import app.minigame.drop.DropStep
import app.minigame.drop.PlayPhase
import app.minigame.drop.RoundStarted
import com.example.ignacio.dinosaurencyclopedia.DataModel.Animal
import com.example.ignacio.dinosaurencyclopedia.DataModel.World
import com.example.ignacio.dinosaurencyclopedia.DataModel.WorldUtils
import com.example.ignacio.dinosaurencyclopedia.freshDatabase
import kotlinx.coroutines.runBlocking
import melrotra.DinosaurArea
import melrotra.Region
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DragGamesRulesTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun reset() {
        shadowOf(Looper.getMainLooper()).idle()
        stopKoin()
    }

    @Test
    fun mapDragRoundsOfferTheRightRegionAndEndOnlyAfterARightDrop() {
        val db = freshDatabase(app)
        // One dinosaur id can have several areas; getValue below fails if a group's id has none.
        val areas = db.worldAreas.groupBy(DinosaurArea::getId)
        // Asks for at most 5 groups, which the next assertion holds the loader to.
        val groups = runBlocking { AreaDinoLoader(db, app).loadAreaGroups(5) }
        assertTrue(groups.isNotEmpty() && groups.size <= 5)
        for (group in groups) {
            val own = areas.getValue(group.id).map { it.area }
            // The right answer must be one of the dinosaur's own regions and must be among the
            // offered ones, and Antarctica is never offered.
            assertTrue(group.mainArea in own && group.mainArea in group.subAreas && Region.ANTARCTIC !in group.subAreas)
            // the other offered regions are wrong answers for this dinosaur
            assertTrue(group.subAreas.filter { it != group.mainArea }.none { it in own })
        }

        var rounds = 0
        // Starts idle; the callback counts finished rounds, so rounds shows how many times a round
        // ended.
        val orchestrator = AnimOrchestrator(PlayPhase.IdlePhase.INSTANCE) { rounds++ }
        orchestrator.onEvent(RoundStarted.INSTANCE)
        // a wrong drop is one more try in the same round
        orchestrator.onEvent(DinoDropped(false, false))
        orchestrator.onSignal(DropStep.DropMovement)
        orchestrator.onSignal(DropStep.DropFeedback)
        // After a wrong drop and both steps, play goes on and no round has ended.
        assertEquals(PlayPhase.PlayingPhase.INSTANCE, orchestrator.phase)
        assertEquals(0, rounds)
        // a right drop ends the round once both steps are done, in either order
        orchestrator.onEvent(DinoDropped(true, true))
        orchestrator.onSignal(DropStep.DropFeedback)
        // With only the feedback step done, the round has not ended yet.
        assertFalse(orchestrator.phase is PlayPhase.IdlePhase)
        orchestrator.onSignal(DropStep.DropMovement)
        // The second step completes the round: the phase returns to idle and the callback has run
        // once.
        assertEquals(PlayPhase.IdlePhase.INSTANCE, orchestrator.phase)
        assertEquals(1, rounds)
    }

    @Test
    fun dragToPeriodsRoundsHoldOnlyAnimalsOfTheOfferedPeriods() {
        freshDatabase(app)
        // The filled database is reached again through its singleton, so the database returned
        // above is not kept.
        val game = runBlocking { PeriodRecommendationUseCase(CachedAnimalRepository(app)).invoke(Unit) }
        val periods = game.periods as List<Period>
        val animals = game.animals as List<Animal>
        // Four offered periods, and the set check makes sure none is repeated.
        assertEquals(4, periods.size)
        assertEquals(4, periods.toSet().size)
        assertTrue(animals.isNotEmpty())
        // every animal has its place among the offered periods, at most five a period
        assertTrue(animals.all { Period.Companion.findByName(it.period) in periods })
        assertTrue(animals.groupBy { it.period }.values.all { it.size <= 5 })
        // Each offered period gets at least one animal, so no drop target stays empty.
        assertTrue(periods.all { p -> animals.count { Period.Companion.findByName(it.period) == p } >= 1 })
    }
}
