// Stand-in for the song player contract of the maker's music library, which is not served.
package app.music

interface SongPlayer {
    suspend fun play(song: Song)
}
