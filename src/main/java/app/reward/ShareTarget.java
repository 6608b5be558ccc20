/*
 * Lists share destinations, each paired with a fixed query-string prefix in queryPrefix; TWITTER
 * and INSTAGRAM use the same prefix.
 */
package app.reward;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ShareTarget {
    FACEBOOK("quote="),
    TWITTER("text="),
    INSTAGRAM("text="),
    GOOGLE("");

    private static final EnumEntries ENTRIES;

    static {
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    private final String queryPrefix;

    ShareTarget(String queryPrefix) {
        this.queryPrefix = queryPrefix;
    }
}
