/*
 * Supplies the song that the service intent and the background player start from.
 */
package app.music;

public interface MusicConfig {
    Song getCurrentSong();
}
