package musicimpl

import app.music.MusicConfig

/** The music of the minigames. */
class MinigameMusicConfig : MusicConfig {
    override fun getCurrentSong() = BackgroundSong.MINIGAMES
}
