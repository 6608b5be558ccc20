package musicimpl

import app.music.MusicConfig

/** The music of the app's own screens. */
class MainMusicConfig : MusicConfig {
    override fun getCurrentSong() = BackgroundSong.MAIN
}
