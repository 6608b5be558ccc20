/*
 * Holds three fixed groups of periods, each reached through its subclass's INSTANCE, and lets a
 * caller test a chosen set of periods against a group. TRIASSIC is in both the Mesozoic and
 * Permo-Triassic sets, so one selection can match two groups.
 */
package app.game;

import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;

import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract sealed class PeriodGroup permits PeriodGroup.CenozoicGroup, PeriodGroup.MesozoicGroup, PeriodGroup.PermoTriassicGroup {
    private final Set periods;

    public static final class CenozoicGroup extends PeriodGroup {
        public static final CenozoicGroup INSTANCE = new CenozoicGroup();

        private CenozoicGroup() {
            super(SetsKt.setOf(new Period[]{Period.NEOGENE, Period.PALEOGENE, Period.QUATERNARY}), null);
        }
    }

    public static final class MesozoicGroup extends PeriodGroup {
        public static final MesozoicGroup INSTANCE = new MesozoicGroup();

        private MesozoicGroup() {
            super(SetsKt.setOf(new Period[]{Period.TRIASSIC, Period.LOWER_JURASSIC, Period.MID_JURASSIC, Period.UPPER_JURASSIC, Period.LOWER_CRETACEOUS, Period.MID_CRETACEOUS, Period.UPPER_CRETACEOUS}), null);
        }
    }

    public static final class PermoTriassicGroup extends PeriodGroup {
        public static final PermoTriassicGroup INSTANCE = new PermoTriassicGroup();

        private PermoTriassicGroup() {
            super(SetsKt.setOf(new Period[]{Period.PERMIAN, Period.TRIASSIC}), null);
        }
    }

    /**
     * The marker argument is ignored; this only forwards to the private constructor, letting the
     * nested subclasses build their sets.
     */
    public PeriodGroup(Set periods, DefaultConstructorMarker marker) {
        this(periods);
    }

    // Returns this group when at least two of the given periods belong to it.
    public final PeriodGroup filterMatching(Set periods) {
        Intrinsics.checkNotNullParameter(periods, "periods");
        // For example, {PERMIAN, TRIASSIC} shares two periods with PermoTriassicGroup, which
        // returns itself. It shares only TRIASSIC with MesozoicGroup, which returns null. An empty
        // or single-period input can never reach the threshold of 2.
        if (CollectionsKt.intersect((Iterable) periods, (Iterable) this.periods).size() >= 2) {
            return this;
        }
        return null;
    }

    public final Set<Period> getPeriods() {
        return this.periods;
    }

    private PeriodGroup(Set periods) {
        this.periods = periods;
    }
}
