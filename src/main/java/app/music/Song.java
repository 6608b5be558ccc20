/*
 * A song identity plus a per-language path. For example, language en and id intro give
 * music/en/intro, while a RootSong drops the language.
 */
package app.music;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public interface Song extends Serializable {
    String getId();

    String pathFor(String language);

    public abstract class SongPaths {
        public static String buildPath(Song song, String language) {
            Intrinsics.checkNotNullParameter(language, "language");
            return "music/" + (song instanceof RootSong ? song.getId() : language + "/" + song.getId());
        }
    }
}
