/*
 * Two singleton settings objects that tell MusicLifecycleObserver, on pause, whether to stop the
 * music service (stopOnDestroy) and whether to stop playback (releaseOnStop). The public
 * constructors settle a default for releaseOnStop before reaching the private one that stores both
 * flags.
 */
package app.music;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class LifecycleConfig {
    private final boolean releaseOnStop;
    private final boolean stopOnDestroy;

    /**
     * If bit 2 of i is set, releaseOnStop is replaced with true. Both subclasses pass 2, so their
     * own false argument is overridden and releaseOnStop ends up true for each.
     */
    public LifecycleConfig(boolean stopOnDestroy, boolean releaseOnStop, int i, DefaultConstructorMarker marker) {
        this(stopOnDestroy, (i & 2) != 0 ? true : releaseOnStop, null);
    }

    public LifecycleConfig(boolean stopOnDestroy, boolean releaseOnStop, DefaultConstructorMarker marker) {
        this(stopOnDestroy, releaseOnStop);
    }

    public final boolean shouldReleaseOnStop() {
        return this.releaseOnStop;
    }

    public final boolean shouldStopOnDestroy() {
        return this.stopOnDestroy;
    }

    private LifecycleConfig(boolean stopOnDestroy, boolean releaseOnStop) {
        this.stopOnDestroy = stopOnDestroy;
        this.releaseOnStop = releaseOnStop;
    }

    public static final class Application2 extends LifecycleConfig {
        public static final Application2 INSTANCE;

        private Application2() {
            // This resolves to stopOnDestroy true and releaseOnStop true, so the observer stops
            // both the service and playback.
            super(true, false, 2, null);
        }

        static {
            Application2 application2 = new Application2();
            INSTANCE = application2;
        }

        public boolean equals(Object other) {
            return this == other || (other instanceof Application2);
        }

        public int hashCode() {
            return -1470846376;
        }

        public String toString() {
            return "Application";
        }
    }

    public static final class Activity2 extends LifecycleConfig {
        public static final Activity2 INSTANCE;

        private Activity2() {
            // This resolves to stopOnDestroy false and releaseOnStop true, so on pause only
            // playback is stopped.
            super(false, false, 2, null);
        }

        static {
            Activity2 activity2 = new Activity2();
            INSTANCE = activity2;
        }

        public boolean equals(Object other) {
            return this == other || (other instanceof Activity2);
        }

        public int hashCode() {
            return 524069639;
        }

        public String toString() {
            return "Activity";
        }
    }
}
