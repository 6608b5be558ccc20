/*
 * Minimal player contract: report its category and stop playback.
 */
package app.music;

public interface MusicPlayer {
    MusicCategory getCategory();

    void stop();
}
