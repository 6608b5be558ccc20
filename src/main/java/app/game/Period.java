/*
 * Lists the periods the game knows about, and lets callers resolve a period from text through the
 * Companion instance's case-insensitive lookup.
 */
package app.game;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Period {
    TRIASSIC,
    LOWER_JURASSIC,
    MID_JURASSIC,
    UPPER_JURASSIC,
    LOWER_CRETACEOUS,
    MID_CRETACEOUS,
    UPPER_CRETACEOUS,
    NEOGENE,
    PALEOGENE,
    QUATERNARY,
    PERMIAN;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    /**
     * Single shared instance through which findByName is reached. The marker constructor ignores
     * its argument and forwards to the private one.
     */
    public static final PeriodCompanion Companion = new PeriodCompanion(null);

    public static final class PeriodCompanion {
        private PeriodCompanion() {
        }

        /**
         * Scans the constants in declaration order and returns the first whose name matches
         * ignoring case. For example, "mid_jurassic" gives MID_JURASSIC, while "mid jurassic"
         * matches nothing and yields null.
         */
        public final Period findByName(String name) {
            Intrinsics.checkNotNullParameter(name, "name");
            Period[] values = Period.values();
            int length = values.length;
            int i = 0;
            while (i < length) {
                Period period = values[i];
                i++;
                if (StringsKt.equals(period.name(), name, true)) {
                    return period;
                }
            }
            return null;
        }

        public PeriodCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
