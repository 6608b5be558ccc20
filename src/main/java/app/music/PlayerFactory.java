/*
 * Maps a list of categories to one player per entry, in the same order, and resolves a song's path
 * for the current language. Background gets a ResumableSongPlayer seeded with the config's current
 * song, Effect gets a SingleShotPlayer, and Voice gets an ExoMusicPlayer.
 */
package app.music;

import android.content.Context;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public abstract class PlayerFactory {
    public static final List createPlayers(List categories, Context context, LocaleHelper localeHelper, MusicConfig musicConfig) {
        Object player;
        Intrinsics.checkNotNullParameter(categories, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(localeHelper, "localeHelper");
        Intrinsics.checkNotNullParameter(musicConfig, "musicConfig");
        List<MusicCategory> list = categories;
        // The initial capacity is the list size, or 10 for an Iterable that is not a Collection.
        // An empty list gives an empty result.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (MusicCategory musicCategory : list) {
            if (Intrinsics.areEqual(musicCategory, MusicCategory.Background.INSTANCE)) {
                // Mask 18 sets bits 2 and 16, so the null mode becomes LOOP and restart stays
                // false, which means saved positions are used.
                player = new ResumableSongPlayer(context, null, musicCategory, localeHelper, false, musicConfig.getCurrentSong(), 18, null);
            } else {
                if (Intrinsics.areEqual(musicCategory, MusicCategory.Effect.INSTANCE)) {
                    player = new SingleShotPlayer(context, musicCategory, localeHelper, null, 8, null);
                } else {
                    if (!Intrinsics.areEqual(musicCategory, MusicCategory.Voice.INSTANCE)) {
                        // Any category other than the three singletons aborts the whole call, and
                        // no partial list is returned.
                        throw new NoWhenBranchMatchedException();
                    }
                    player = new ExoMusicPlayer(musicCategory, localeHelper, context);
                }
            }
            arrayList.add(player);
        }
        return arrayList;
    }

    public static final String getLocalizedPath(Song song, LocaleHelper localeHelper) {
        return resolvePath(song, localeHelper);
    }

    private static final String resolvePath(Song song, LocaleHelper localeHelper) {
        return song.pathFor(localeHelper.getLanguage());
    }
}
