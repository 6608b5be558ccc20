// Stand-in for the player base class of the maker's music library, which is not served: it plays one
// song at a time from the app's assets on a MediaPlayer. Written from its callers in app.music.
package app.music

import android.content.Context
import android.media.MediaPlayer
import android.util.Log

abstract class BasePlayer(
    private val context: Context,
    private val mode: PlaybackMode,
    private val category: MusicCategory,
    private val localeHelper: LocaleHelper,
) : MusicPlayer, PlayerCallbacks, MediaPlayer.OnPreparedListener {
    val player = MediaPlayer()

    /** MediaPlayer.setWakeMode takes the context. */
    val wakeMode: Context get() = context

    override fun getCategory(): MusicCategory = category

    open suspend fun play(song: Song) {
        try {
            player.reset()
            context.assets.openFd(PlayerFactory.getLocalizedPath(song, localeHelper)).use {
                player.setDataSource(it.fileDescriptor, it.startOffset, it.length)
            }
            configure()
            player.setOnPreparedListener(this)
            player.prepareAsync()
        } catch (e: Exception) {
            Log.w("BasePlayer", "cannot play ${song.id}", e)
        }
    }

    /** Keeps the position (onPause) and pauses. */
    fun pause() {
        if (player.isPlaying) {
            onPause()
            player.pause()
        }
    }

    /** Keeps the position (onPause) and stops. */
    override fun stop() {
        if (player.isPlaying) onPause()
        player.reset()
    }

    override fun configure() {
        player.isLooping = mode == PlaybackMode.LOOP
    }

    override fun onPause() {}

    override fun onPrepared(mp: MediaPlayer) {
        mp.start()
    }
}
