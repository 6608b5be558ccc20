/*
 * Checks that the application Robolectric creates from the manifest sets up Koin so that every
 * type the screens ask for can be built. The test reads the global Koin and resolves each type,
 * some by qualifier and some with runtime parameters, and throws away the instances. Any missing
 * definition, or any failing dependency of one, throws and fails the test. After each test the
 * main looper is drained and Koin is stopped, so the next test's application can start it again.
 */
package com.example.ignacio.dinosaurencyclopedia

import achievements.AchievementsRepository
import android.content.SharedPreferences
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.ads.AdManager
import app.ads.AdsManager
import app.ads.AnimalAdViewModel
import app.ads.AnimalAdsProvider
import app.binding.Navigator
import app.encyclopedia.EncyclopediaViewModel
import app.listeners.ResultListener
import app.map.oceanpromo.MapViewModel
import app.minigames.main.MiniGamesViewModel
import app.music.DialogViewModel
import app.music.LifecycleConfig
import app.music.MusicConfig
import app.music.MusicLifecycleObserver
import app.promotion.AdsRepository
import app.promotion.ui.Promotion
import app.rewards.viewmodel.RewardsViewModel
import app.scale.ScaleViewModel
import app.ui.circles.GameViewModel
import app.viewmodel.WorldsViewModel
import com.example.ignacio.dinosaurencyclopedia.hangman.ui.HangmanViewModel
import com.example.ignacio.dinosaurencyclopedia.home.HomeViewModel
import com.example.ignacio.dinosaurencyclopedia.minigames.quiz.domain.model.Quiz
import com.example.ignacio.dinosaurencyclopedia.notification.domain.NotificationRepository
import com.example.ignacio.dinosaurencyclopedia.promotion.domain.model.PromotionId
import home.FragmentNavigator
import kotlinx.coroutines.CoroutineScope
import map.region.RegionProvider
import minigames.hangman.model.Difficulty
import musicimpl.MinigameMusicConfig
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import promotion.usecase.NotificationCleanup
import purchase.PurchaseViewModel
import quiz.presentation.QuizViewModel
import renvilor.RenviLor
import rewards.RewardManager
import score.ScoreViewModel

@RunWith(RobolectricTestRunner::class)
class DinoApplicationTest {
    @After
    fun reset() {
        // Runs pending main-thread work while Koin is still up, so tasks posted during the test do
        // not run after the container is gone.
        shadowOf(Looper.getMainLooper()).idle()
        // Clears GlobalContext; without this the next test's application would find a Koin already
        // started, and Koin throws when it is started twice.
        stopKoin()
    }

    /** The app the manifest names starts Koin; each type a screen asks Koin for is built from the 17 modules. */
    @Test
    fun everyTypeTheScreensAskForResolves() {
        // Confirms that the manifest's application class is the one Robolectric built, so the
        // container read below is the one that application started.
        assertTrue(RuntimeEnvironment.getApplication() is DinoApplication)
        // GlobalContext.get throws when no Koin has been started, so this line alone fails the
        // test if the application did not start it.
        val koin = GlobalContext.get()
        // Each class is resolved with no qualifier and no parameters, so the lookup fails if any
        // of these types is bound only under a name or needs parameters. Building a type also
        // builds its whole dependency chain, so one get covers every dependency below it.
        listOf(
            DialogViewModel::class, AdsManager::class, SharedPreferences::class, CoroutineScope::class, RewardManager::class,
            NotificationCleanup::class, NotificationRepository::class, AdManager::class, AnimalAdsProvider::class,
            AnimalAdViewModel::class, RegionProvider::class, FragmentNavigator::class, Navigator::class,
            ResultListener::class, AchievementsRepository::class, HomeViewModel::class, MapViewModel::class,
            ScaleViewModel::class, RenviLor::class, WorldsViewModel::class, RewardsViewModel::class,
            GameViewModel::class, PurchaseViewModel::class, MiniGamesViewModel::class, EncyclopediaViewModel::class,
        ).forEach { koin.get<Any>(it) }
        // Resolved by name: the named MusicConfig binding is separate from any unqualified one.
        koin.get<MusicConfig>(named("MG_MUSIC_CONFIG"))
        // These definitions read runtime parameters, which parametersOf passes in order. Only
        // construction is checked, so any valid value of the right type will do, such as EASY or a
        // cinema quiz of 10.
        koin.get<HangmanViewModel> { parametersOf(Difficulty.EASY) }
        koin.get<QuizViewModel> { parametersOf(Quiz.CinemaQuiz(10)) }
        koin.get<AdsRepository> { parametersOf(Promotion.DialogPromotion(PromotionId.Slogan.Welcome2, 0, 0)) }
        koin.get<ScoreViewModel> { parametersOf(SavedStateHandle()) }
        // Two parameters in order: the lifecycle config object, then a new MinigameMusicConfig.
        koin.get<MusicLifecycleObserver> { parametersOf(LifecycleConfig.Activity2.INSTANCE, MinigameMusicConfig()) }
    }
}
