/*
 * Represents whether the map is shown, using two stateless singletons, Hidden and Visible, each
 * built through the marker constructor with null. Equality is a type check, and with one instance
 * per class each value equals only itself.
 */
package com.example.ignacio.dinosaurencyclopedia.map.presentation.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class MapVisibility {
    private MapVisibility() {
    }

    public MapVisibility(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class Hidden extends MapVisibility {
        /**
         * The private constructor and this field make Hidden a single shared value.
         */
        public static final Hidden INSTANCE = new Hidden();

        private Hidden() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Hidden)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // All Hidden values are equal, so one fixed constant satisfies the hashCode contract;
            // Visible does the same with its own constant.
            return 266607052;
        }

        public String toString() {
            return "Hidden";
        }
    }

    public static final class Visible extends MapVisibility {
        public static final Visible INSTANCE = new Visible();

        private Visible() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Visible)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -770967408;
        }

        public String toString() {
            return "Visible";
        }
    }
}
