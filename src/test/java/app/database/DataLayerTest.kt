/*
 * Exercises the database layer on Robolectric against an empty database made fresh before every
 * test. The tests cover the first-run asset load and its progress events, unlocking animals by
 * pack, the level curve over summed scores, world completion and the sentence counter. Tests that
 * need worlds or animals call firstRun first, then look them up by name and slug through
 * WorldUtils. After each write, they call WorldUtils.clearCache before reading again.
 */
package app.database

import android.content.Context
import com.example.ignacio.dinosaurencyclopedia.DataModel.Animal
import com.example.ignacio.dinosaurencyclopedia.DataModel.EN_World
import com.example.ignacio.dinosaurencyclopedia.DataModel.Level
import com.example.ignacio.dinosaurencyclopedia.DataModel.World
import com.example.ignacio.dinosaurencyclopedia.DataModel.WorldUtils
import com.example.ignacio.dinosaurencyclopedia.emptyDatabase
import com.example.ignacio.dinosaurencyclopedia.firstRun
import contracts.LoadingEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    @get:Rule
    val appRule = com.example.ignacio.dinosaurencyclopedia.AppRule()

    private val app: Context = RuntimeEnvironment.getApplication()
    private lateinit var db: DinosaurDatabase

    private fun firstRun(): List<LoadingEvent> = firstRun(app, db)

    /**
     * Throws NoSuchElementException when no world has that name, which fails the test.
     */
    private fun world(id: String): World = WorldUtils.getWorldsInfo(app).first { it.name == id }

    private fun animal(world: String, slug: String): Animal = world(world).animals.first { it.slug == slug }

    @Before
    fun newDatabase() {
        db = emptyDatabase(app)
    }

    @Test
    fun theFirstRunLoadsTheAssetsAndReportsItsProgress() {
        val events = firstRun()

        assertEquals(LoadingEvent.CompleteProgress, events.last())
        // The load sends 119 progress updates peaking at 100, ends with CompleteProgress, and
        // leaves no animal unprocessed.
        val progress = events.filterIsInstance<LoadingEvent.ProgressUpdate>().map { it.progress }
        assertEquals(119, progress.size)
        assertEquals(100, progress.max())
        assertEquals(EN_World.entries.size, db.getWorlds().size)
        assertTrue(db.getUnprocessedAnimalIds().isEmpty())
        assertEquals(12, db.getCircles().size)
        val images = app.getDir("dinosaurencyclopedia", Context.MODE_PRIVATE)
        assertTrue(File(images, "dinosaurencyclopediatyrannosaurus_left.webp").length() > 0)
        assertTrue(File(images, "demo_bitmap").length() > 0)

        // a second start finds everything loaded and only completes
        assertEquals(listOf(LoadingEvent.CompleteProgress), firstRun())
        assertEquals(EN_World.entries.size, db.getWorlds().size)
    }

    @Test
    fun anAnimalIsUnlockedWhenFreeOrGivenAndAPackIsGrantedAndRevoked() {
        firstRun()
        assertTrue(animal("upper_cretaceous", "tyrannosaurus").unlocked)
        assertFalse(animal("upper_cretaceous", "maiasaura").unlocked)
        assertTrue(animal("upper_cretaceous", "maiasaura").isPremium)
        assertFalse(animal("quaternary", "smilodon").unlocked)

        // After the first run, 18 ice-age animals are locked. Unlocking them empties that list,
        // and once the cache is cleared six quaternary animals read as unlocked.
        val iceAge = db.getIceAgeAnimals() as List<Animal>
        assertEquals(18, iceAge.size)
        WorldUtils.updateAnimalUnlocked(app, iceAge)
        assertTrue(db.getIceAgeAnimals().isEmpty())
        WorldUtils.clearCache()
        assertTrue(animal("quaternary", "smilodon").unlocked)
        assertEquals(6, world("quaternary").animals.count { it.unlocked })

        WorldUtils.lockIceAgeAnimals(app)
        assertEquals(18, db.getIceAgeAnimals().size)
        assertFalse(animal("quaternary", "smilodon").unlocked)
        // the reset touches only the pack that was revoked
        WorldUtils.updateAnimalUnlocked(app, db.getPremiumAnimals() as List<Animal>)
        WorldUtils.lockIceAgeAnimals(app)
        // Maiasaura is a premium animal, so it stays unlocked after the ice-age pack is locked
        // again.
        assertTrue(animal("upper_cretaceous", "maiasaura").unlocked)
    }

    @Test
    fun theLevelFollowsItsCurveOverTheSummedScores() {
        // Level 2 starts at 300 points and level 3 at 689, so each boundary is checked on both
        // sides.
        assertEquals(1, Level.getLevel(0L))
        assertEquals(1, Level.getLevel(299L))
        assertEquals(2, Level.getLevel(300L))
        assertEquals(2, Level.getLevel(688L))
        assertEquals(3, Level.getLevel(689L))

        firstRun()
        val row = Level.saveScore(app, -1, world("triassic"), 250)
        // A row of -1 saves a new score, and passing back the returned row replaces the triassic
        // 250 with 400 instead of adding a row. The total is therefore 400 + 289 = 689, exactly
        // the level 3 threshold.
        Level.saveScore(app, row, world("triassic"), 400)
        Level.saveScore(app, -1, world("permian"), 289)
        assertEquals(689L, Level.getGeneralScore(app))
        assertEquals(3, Level.getLevel(app))
    }

    @Test
    fun aCompletedWorldStaysCompletedAndOpensWithSixUnlockedAnimals() {
        firstRun()
        assertFalse(world("triassic").completed)
        assertTrue(world("triassic").isUnlocked)
        assertFalse(world("permian").isUnlocked)
        // Permian starts locked, six animals short of opening.
        assertEquals(6, world("permian").animalsLeftToUnlock)

        WorldUtils.saveWorldCompleted(app, "triassic")
        WorldUtils.clearCache()
        assertTrue(world("triassic").completed)
        assertFalse(world("mid_jurassic").completed)
    }

    @Test
    fun theSentenceCounterStopsAtItsLimit() {
        // With a limit of 2, the count for a name goes 1, then 2, then -1 once the limit is
        // reached. Another name starts its own count at 1.
        assertEquals(1, db.incrementSentenceCount("tyrannosaurus", 2))
        assertEquals(2, db.incrementSentenceCount("tyrannosaurus", 2))
        assertEquals(-1, db.incrementSentenceCount("tyrannosaurus", 2))
        assertEquals(1, db.incrementSentenceCount("triceratops", 2))
    }
}
