// Stand-in for the player callbacks of the maker's music library, which is not served.
package app.music

import android.media.MediaPlayer

interface PlayerCallbacks {
    fun configure()

    fun onPause()

    fun onPrepared(mp: MediaPlayer)
}
