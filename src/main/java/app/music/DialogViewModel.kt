package app.music

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import sound.AnswerEvent

/**
 * The app's sound manager: the screen's background music and the sound effects, played through the
 * players PlayerFactory makes for the given categories, while the sound setting (toggle) is on.
 */
class DialogViewModel(
    categories: List<MusicCategory>,
    private val config: MusicConfig,
    app: Application,
    private val toggle: Toggleable,
) {
    @Suppress("UNCHECKED_CAST")
    internal val players = PlayerFactory.createPlayers(categories, app, LocaleHelper(app), config) as List<MusicPlayer>
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private val music get() = players.filterIsInstance<ResumableSongPlayer>().firstOrNull()
    private val effects get() = players.filterIsInstance<SingleShotPlayer>().firstOrNull()

    fun playSound(event: AnswerEvent) {
        val player = effects ?: return
        if (toggle.isEnabled) scope.launch { player.play(event) }
    }

    /** Plays the song (the screen's, by default), from where it was left. */
    @JvmOverloads
    fun resume(song: Song? = null) {
        val player = music ?: return
        if (toggle.isEnabled) {
            scope.launch { player.resumeSong(song ?: config.currentSong) }
        }
    }

    fun pause() = players.filterIsInstance<BasePlayer>().forEach { it.pause() }

    fun stop() = players.forEach { it.stop() }

    fun setSoundEnabled(enabled: Boolean) = if (enabled) resume() else stop()
}
