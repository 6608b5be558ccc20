/*
 * Lists the sound effects as songs: each case names its file through getId, and pathFor passes the
 * case and a language to Song.SongPaths.buildPath for the path.
 */
package sound

import app.music.RootSong
import app.music.Song

/** The sound effects: each is the song file (music/<id>) the effects player plays. */
sealed interface AnswerEvent : RootSong {
    override fun pathFor(language: String): String = Song.SongPaths.buildPath(this, language)

    data object Correct : AnswerEvent {
        override fun getId() = "correct.wav"
    }

    data object Wrong : AnswerEvent {
        override fun getId() = "wrong.wav"
    }

    /**
     * Returns the same file as Wrong, so the two events play one sound while staying distinct
     * objects.
     */
    data object Incorrect : AnswerEvent {
        override fun getId() = "wrong.wav"
    }

    data object Finished : AnswerEvent {
        override fun getId() = "finished.wav"
    }

    data object TileSelected : AnswerEvent {
        override fun getId() = "tile_selected.wav"
    }

    data object Click : AnswerEvent {
        override fun getId() = "click.wav"
    }

    enum class Action : AnswerEvent {
        START;

        override fun getId() = "reward_progress.wav"
    }
}
