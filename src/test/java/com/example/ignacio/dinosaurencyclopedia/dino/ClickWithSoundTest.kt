/*
 * Checks that a view's click-with-sound listener starts the click effect on the effects player and
 * then hands the tapped view to the action. The DialogViewModel is built directly, without Koin,
 * with a background and an effect category. Robolectric's ShadowMediaPlayer records the data
 * source the effect player was given, and that source is compared with one built from the click
 * asset.
 */
package com.example.ignacio.dinosaurencyclopedia.dino

import android.os.Looper
import android.view.View
import androidx.preference.PreferenceManager
import app.music.BasePlayer
import app.music.DialogViewModel
import app.music.MusicCategory
import musicimpl.MainMusicConfig
import musicimpl.PreferenceToggle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class ClickWithSoundTest {
    private val app = RuntimeEnvironment.getApplication()
    private val sound = DialogViewModel(
        listOf(MusicCategory.Background.INSTANCE, MusicCategory.Effect.INSTANCE), MainMusicConfig(), app,
        PreferenceToggle(PreferenceManager.getDefaultSharedPreferences(app))
    )

    @After
    fun reset() {
        shadowOf(Looper.getMainLooper()).idle()
        DataSource.reset()
        stopKoin()
    }

    @Test
    fun aTapPlaysTheClickThenRunsTheAction() {
        // ShadowMediaPlayer names file-descriptor sources through this transform, so the player's
        // source and the one built below compare equal when their offsets match.
        DataSource.setFileDescriptorTransform { _, offset -> "asset@$offset" }
        // Gives every source a 1000 ms duration and no preparation delay; without registered media
        // info the shadow player fails when a data source is set.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val click = app.assets.openFd("music/click.wav").use { DataSource.toDataSource(it.fileDescriptor, it.startOffset, it.length) }
        // The cast gives access to the underlying MediaPlayer, whose shadow holds the data source.
        val effects = sound.players.first { it.category == MusicCategory.Effect.INSTANCE } as BasePlayer
        val button = View(app)
        val heard = mutableListOf<Any?>()

        button.setOnClickWithSound(sound) { tapped ->
            shadowOf(Looper.getMainLooper()).idle()
            heard += tapped
            // Records null when nothing is playing, so the second assertion fails both on silence
            // and on a different sound.
            heard += if (effects.player.isPlaying) shadowOf(effects.player).dataSource else null
        }
        button.performClick()

        assertSame(button, heard[0])
        assertEquals(click, heard[1])
    }
}
