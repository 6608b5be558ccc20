package musicimpl

import app.music.RootSong
import app.music.Song

/** The background music files (music/<id>). */
enum class BackgroundSong(private val file: String) : RootSong {
    MAIN("main_theme.wav"),
    MINIGAMES("minigame_theme.wav");

    override fun getId() = file

    override fun pathFor(language: String): String = Song.SongPaths.buildPath(this, language)
}
