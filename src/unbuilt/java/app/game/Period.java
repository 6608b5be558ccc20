package app.game;

import Q9.n_2;

import w8.h_2;
import w8.p_2;

import p8.a_2;
import p8.b_2;

public enum Period {
    /**
     * Ordinals follow declaration order, so inserting a constant shifts the ordinals of every
     * constant after it.
     */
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

    private static final a_2 entries = b_2.a(values());
    public static final PeriodCompanion Companion = new PeriodCompanion(null);

    public static final class PeriodCompanion {
        private PeriodCompanion() {
        }

        /**
         * Checks the constants in declaration order and returns the first match. Returns null when
         * nothing matches.
         */
        public final Period findByName(String name) {
            p_2.f(name, "name");
            Period[] values = Period.values();
            int length = values.length;
            int i = 0;
            while (i < length) {
                Period period = values[i];
                i++;
                if (n_2.w(period.name(), name, true)) {
                    return period;
                }
            }
            return null;
        }

        public PeriodCompanion(h_2 marker) {
            this();
        }
    }
}
