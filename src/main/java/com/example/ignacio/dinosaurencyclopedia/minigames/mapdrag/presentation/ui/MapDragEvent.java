/*
 * Defines the events the map drag minigame's UI can raise: a dinosaur dropped on a region, the
 * drop animation finishing, and the tutorial being seen. Classes nested in an interface are
 * implicitly public and static, so each event is created without an outer instance. The two events
 * without data are single shared instances with private constructors, and the drop event carries
 * its target region.
 */
package com.example.ignacio.dinosaurencyclopedia.minigames.mapdrag.presentation.ui;

import melrotra.Region;

import kotlin.jvm.internal.Intrinsics;

public interface MapDragEvent {

    /**
     * Carries the region a dinosaur was dropped on; the constructor rejects a null area.
     */
    public final class OnDinosaurDropped implements MapDragEvent {
        private final Region area;

        public OnDinosaurDropped(Region area) {
            Intrinsics.checkNotNullParameter(area, "area");
            this.area = area;
        }

        public final Region getArea() {
            return this.area;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnDinosaurDropped)) {
                return false;
            }
            OnDinosaurDropped dropped = (OnDinosaurDropped) other;
            // Areas compare by identity, so two drops are equal only for the same Region
            // instance.
            return this.area == dropped.area;
        }

        @Override
        public int hashCode() {
            // Hashing the area stays consistent with the identity equality above, since one
            // instance always gives one hash.
            return this.area.hashCode();
        }

        @Override
        public String toString() {
            return "OnDinosaurDropped(area=" + this.area + ")";
        }
    }


    public final class OnDropAnimationComplete implements MapDragEvent {
        /**
         * Only instance of this event; the private constructor blocks others, so equals reduces to
         * a type check.
         */
        public static final OnDropAnimationComplete INSTANCE = new OnDropAnimationComplete();

        private OnDropAnimationComplete() {
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnDropAnimationComplete)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -150710309;
        }

        @Override
        public String toString() {
            return "OnDropAnimationComplete";
        }
    }


    public final class OnTutorialSeen implements MapDragEvent {
        public static final OnTutorialSeen INSTANCE = new OnTutorialSeen();

        private OnTutorialSeen() {
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnTutorialSeen)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed constant is valid here because every OnTutorialSeen equals every other.
            return 136509996;
        }

        @Override
        public String toString() {
            return "OnTutorialSeen";
        }
    }
}
