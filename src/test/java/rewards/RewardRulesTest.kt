/*
 * Tests the reward rules of RewardManager, built from a rebuilt database, the default preferences
 * and test doubles. The promotions double returns whatever `promoted` holds at call time. The
 * achievements double is a dynamic proxy that records the count passed to every `claimReward`
 * call. RewardDispatcher turns a GameResult into a reward card with a reward slug and a status.
 * ClaimableRewardsFlow lists the rewards currently on offer, and RewardsViewModel claims them and
 * reports the given dinosaur. Tests check rewards by slug and status, and check what was given
 * through the database.
 */
package rewards

import android.graphics.Bitmap
import android.os.Looper
import android.preference.PreferenceManager
import achievements.AchievementsRepository
import app.dino.reward.RewardSharer
import app.minigame.result.ClaimableRewardsFlow
import app.minigame.result.GameResult
import app.minigame.result.RewardDispatcher
import app.reward.RewardCardInfo
import app.reward.RewardStatus
import app.rewards.viewmodel.RewardsViewModel
import com.example.ignacio.dinosaurencyclopedia.DataModel.Animal
import com.example.ignacio.dinosaurencyclopedia.freshDatabase
import com.example.ignacio.dinosaurencyclopedia.minigames.quiz.domain.model.QuizType
import com.example.ignacio.dinosaurencyclopedia.nothing
import com.example.ignacio.dinosaurencyclopedia.promotion.domain.model.PromotionId
import data.CachedAnimalRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import promotion.PromotionRepository
import java.lang.reflect.Proxy
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RewardRulesTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Built in the field initializer, so every test method gets its own new database.
     */
    private val db = freshDatabase(app)
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)
    /**
     * Read on every call to getDinosaurIds, so changing it in the middle of a test changes every
     * answer after that.
     */
    private var promoted = emptyList<PromotionId.Dinosaur>()
    private val promotions = object : PromotionRepository by nothing<PromotionRepository>() {
        override suspend fun getDinosaurIds() = promoted
    }
    private val unlockedCounts = mutableListOf<Int>()
    /**
     * Every method call on the proxy returns null. `claimReward` calls also add their first
     * argument, as an Int, to `unlockedCounts`.
     */
    private val achievements = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AchievementsRepository::class.java)) { _, m, args ->
        if (m.name == "claimReward") unlockedCounts += args[0] as Int
        null
    } as AchievementsRepository
    private val manager = RewardManager(prefs, nothing(), RewardSharer(), promotions, achievements, app, db)
    /**
     * The dispatcher is built on this manager, so both read the same reward state.
     */
    private val dispatcher = RewardDispatcher(manager, nothing())

    @After
    fun tearDown() {
        stopKoin()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun given(slug: String) =
        db.lockedAnimalsWithGiven.filterIsInstance<Animal>().single { it.slug == slug }.unlocked

    /**
     * Blocks until the flow's first emission and keeps only the reward slugs.
     */
    private fun rewardsListed() = runBlocking { ClaimableRewardsFlow(manager)(Unit).first() }.map { it.reward }

    /**
     * A new view model per call, all sharing the manager and dispatcher above.
     */
    private fun rewardsViewModel() = RewardsViewModel(
        CachedAnimalRepository(app),
        manager, ClaimableRewardsFlow(manager), dispatcher, app,
    )

    /** Runs the main looper until the condition holds (the view model's work hops threads). */
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        // Unlike the helpers in the other tests, this one just returns at the 5-second deadline
        // and leaves the failure to the assertions that follow.
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    @Test
    fun aQuizRewardIsReadyAtItsGoalAndClaimingItGivesItsAnimalOnce() {
        val easy = QuizType.Trivial.Easy
        // Six right answers in an easy quiz leave olorotitan NOT_READY.
        val below = runBlocking { dispatcher(GameResult.QuizFinished(6, 1, easy)) }!!
        assertEquals("olorotitan" to RewardStatus.NOT_READY, below.reward to below.status)
        // Seven right answers make it READY.
        val atGoal = runBlocking { dispatcher(GameResult.QuizFinished(7, 0, easy)) }!!
        assertEquals("olorotitan" to RewardStatus.READY, atGoal.reward to atGoal.status)
        // Being READY does not give the animal; only claiming it does.
        assertFalse(given("olorotitan"))

        val viewModel = rewardsViewModel()
        val reward = runBlocking { manager.collectAllRewards() }.single { it.reward == "olorotitan" }
        val shown = mutableListOf<String>()
        viewModel.pendingDinosaurQueue.observeForever { shown += it.slug }
        // A 1 by 1 bitmap is enough for the screenshot argument.
        val screenshot = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        // Claiming gives the animal, removes the reward from the list, and calls claimReward once.
        viewModel.processReward(app, reward, screenshot)
        idleUntil { shown.isNotEmpty() }
        assertEquals(listOf("olorotitan"), shown)
        assertTrue(given("olorotitan"))
        assertFalse("olorotitan" in rewardsListed())
        assertEquals(1, unlockedCounts.size)

        // a collected reward cannot be claimed again
        viewModel.processReward(app, reward, screenshot)
        // One second of looper time lets any repeat claim play out before the checks below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Calling the manager directly for the same reward must not give it again either.
        runBlocking { manager.unlockAnimalReward(reward) }
        assertEquals(listOf("olorotitan"), shown)
        assertEquals(1, unlockedCounts.size)
    }

    @Test
    fun aDisabledRewardCountsOnlyWhileAPromotionOffersItsDinosaur() {
        // dreadnoughtus (habitats >= 15) starts disabled; pinacosaurus (>= 18) is enabled
        assertFalse("dreadnoughtus" in rewardsListed())
        // Fifteen habitats without a promotion point to pinacosaurus, which is still NOT_READY.
        val withoutPromotion = runBlocking { dispatcher(GameResult.HabitatFinished(15)) }!!
        assertEquals("pinacosaurus" to RewardStatus.NOT_READY, withoutPromotion.reward to withoutPromotion.status)

        // Promoting Dreadnoughtus makes its reward count from the next call on.
        promoted = listOf(PromotionId.Dinosaur.Dreadnoughtus)
        assertTrue("dreadnoughtus" in rewardsListed())
        // The same fifteen habitats now make dreadnoughtus READY.
        val withPromotion = runBlocking { dispatcher(GameResult.HabitatFinished(15)) }!!
        assertEquals("dreadnoughtus" to RewardStatus.READY, withPromotion.reward to withPromotion.status)
        // A map-drag result gives no card here.
        assertNull(runBlocking { dispatcher(GameResult.MapDragFinished(15, 0)) })
    }

    @Test
    fun aLevelUpInTheLevelBarBringsTheLevelRewardCardAndNoLevelUpBringsNone() {
        // what LevelProgressFragment observes for its base score and the points just earned
        val viewModel = rewardsViewModel()
        // The list holds nullable cards, so a null emission would also be recorded.
        val cards = mutableListOf<RewardCardInfo?>()
        viewModel.checkNavigationByLevelCompletedReward(100, 50).observeForever { cards += it } // still level 1
        viewModel.checkNavigationByLevelCompletedReward(250, 50).observeForever { cards += it } // level 2
        // Waits for the first card, then gives one more second for any later emission to arrive.
        idleUntil { cards.isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // tarbosaurus comes at level 9: level 2 shows it on its way
        assertEquals(listOf("tarbosaurus" to RewardStatus.NOT_READY), cards.map { it!!.reward to it.status })
    }
}
