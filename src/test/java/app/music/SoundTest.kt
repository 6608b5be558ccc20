/*
 * Plays sounds through DialogViewModel, built with a background category and an effect category,
 * MainMusicConfig and a preference toggle. Each check reads which asset the category's MediaPlayer
 * is playing under Robolectric's ShadowMediaPlayer. A file is recognised by its offset inside the
 * APK, so the DataSource a player was given can be compared with one built from app.assets. The
 * last test drives a hand-made lifecycle through MusicLifecycleObserver, which starts MusicService
 * by intent. Robolectric only records that intent, so the test then creates the service itself
 * with it.
 */
package app.music

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.preference.PreferenceManager
import app.util.PreferenceUtils
import com.siderealark.music.library.MusicService
import musicimpl.BackgroundSong
import musicimpl.MainMusicConfig
import musicimpl.MinigameMusicConfig
import musicimpl.PreferenceToggle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import sound.AnswerEvent

@RunWith(RobolectricTestRunner::class)
class SoundTest {
    private val app = RuntimeEnvironment.getApplication()
    private val preferences = PreferenceManager.getDefaultSharedPreferences(app)
    /**
     * A new view model for each test method, because JUnit creates a new instance per test; the
     * last test also registers this one in Koin.
     */
    private val sound = DialogViewModel(
        listOf(MusicCategory.Background.INSTANCE, MusicCategory.Effect.INSTANCE), MainMusicConfig(), app, PreferenceToggle(preferences)
    )

    @Before
    fun anyAssetPlays() {
        // a sound file is known by its place in the APK
        DataSource.setFileDescriptorTransform { _, offset -> "asset@$offset" }
        // Every source gets the same media info, so any asset can be prepared and played without
        // being described one by one.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    @After
    fun reset() {
        // Resetting removes the transform, so it does not carry over into other test classes.
        DataSource.reset()
        stopKoin()
    }

    private fun file(name: String) =
        app.assets.openFd("music/$name").use { DataSource.toDataSource(it.fileDescriptor, it.startOffset, it.length) }

    /** The file the player of that category is playing, if it plays. */
    private fun playing(category: MusicCategory): DataSource? {
        // Idling first lets any posted prepare or start run before the player is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The cast to BasePlayer exposes its MediaPlayer; first throws if the view model has no
        // player of that category.
        val player = (sound.players.first { it.category == category } as BasePlayer).player
        // Only a playing player counts, so a paused or stopped one gives null even if it still
        // holds a source.
        return if (player.isPlaying) shadowOf(player).dataSource else null
    }

    @Test
    fun clicksAndAnswersPlayTheirSounds() {
        sound.playSound(AnswerEvent.Click)
        assertEquals(file("click.wav"), playing(MusicCategory.Effect.INSTANCE))
        sound.playSound(AnswerEvent.Correct)
        assertEquals(file("correct.wav"), playing(MusicCategory.Effect.INSTANCE))
        sound.playSound(AnswerEvent.Wrong)
        assertEquals(file("wrong.wav"), playing(MusicCategory.Effect.INSTANCE))
    }

    @Test
    fun theSoundSwitchSilencesMusicAndEffects() {
        sound.resume()
        assertEquals(file("main_theme.wav"), playing(MusicCategory.Background.INSTANCE))

        PreferenceUtils.INSTANCE.setMusicEnabled(preferences, false)
        // Both the stored music flag and the view model's switch are turned off, and the click
        // afterwards must make no sound.
        sound.setSoundEnabled(false)
        sound.playSound(AnswerEvent.Click)
        assertNull(playing(MusicCategory.Background.INSTANCE))
        assertNull(playing(MusicCategory.Effect.INSTANCE))
        // Calling resume while switched off must not restart the theme.
        sound.resume()
        assertNull(playing(MusicCategory.Background.INSTANCE))

        PreferenceUtils.INSTANCE.setMusicEnabled(preferences, true)
        // Switching back on restarts the theme without a separate resume call.
        sound.setSoundEnabled(true)
        assertEquals(file("main_theme.wav"), playing(MusicCategory.Background.INSTANCE))
    }

    @Test
    fun aScreenStartsItsMusicAndStopsItWhenPaused() {
        // The view model is registered as a Koin single, so anything resolving it through Koin
        // gets this same instance.
        loadKoinModules(module { single { sound } })
        // A bare LifecycleOwner whose state the test sets by hand; LifecycleRegistry dispatches
        // each change to the observer.
        val screen = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this)
        }
        screen.lifecycle.addObserver(MusicLifecycleObserver(app, LifecycleConfig.Activity2.INSTANCE, sound, MinigameMusicConfig()))

        // Jumping to RESUMED dispatches ON_CREATE, ON_START and ON_RESUME in that order.
        screen.lifecycle.currentState = Lifecycle.State.RESUMED
        // nextStartedService removes the recorded intent from Robolectric's queue; the service
        // itself is not running yet.
        val start = shadowOf(app).nextStartedService
        assertEquals(MusicService::class.java.name, start.component!!.className)
        assertEquals(BackgroundSong.MINIGAMES, start.getSerializableExtra("song"))
        // create and startCommand run the service's onCreate and onStartCommand with that intent,
        // which starts the song.
        Robolectric.buildService(MusicService::class.java, start).create().startCommand(0, 1)
        assertEquals(file("minigame_theme.wav"), playing(MusicCategory.Background.INSTANCE))

        // a dialog over the screen pauses it without stopping it; when it resumes, the music starts again
        screen.lifecycle.currentState = Lifecycle.State.STARTED
        // Dropping back to STARTED dispatches only ON_PAUSE.
        assertNull(playing(MusicCategory.Background.INSTANCE))
        screen.lifecycle.currentState = Lifecycle.State.RESUMED
        val again = shadowOf(app).nextStartedService
        assertEquals(MusicService::class.java.name, again?.component?.className)
        Robolectric.buildService(MusicService::class.java, again).create().startCommand(0, 1)
        assertEquals(file("minigame_theme.wav"), playing(MusicCategory.Background.INSTANCE))

        // Going down to CREATED dispatches ON_STOP.
        screen.lifecycle.currentState = Lifecycle.State.CREATED
        assertNull(playing(MusicCategory.Background.INSTANCE))
        // a screen's music config keeps the service for the next screen
        assertNull(shadowOf(app).nextStoppedService)
    }
}
