/*
 * Models the map's area selection as one of three states: moving to a region, a region selected
 * together with its dinosaurs and purchase package, or nothing selected. Each state is a nested
 * final class that passes null to the marker constructor, which forwards to the private
 * no-argument one. Each state has its own equals, hashCode and toString, and Unselected is a
 * single shared instance.
 */
package com.example.ignacio.dinosaurencyclopedia.map.presentation.ui;

import melrotra.Region;

import com.example.ignacio.dinosaurencyclopedia.DataModel.PurchasePackage;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AreaSelection {
    private AreaSelection() {
    }

    /**
     * Takes a marker argument it never reads and only delegates to the private constructor; the
     * nested states pass null.
     */
    public AreaSelection(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class MoveTo extends AreaSelection {
        private final Region area;

        public MoveTo(Region area) {
            super(null);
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
            if (!(other instanceof MoveTo)) {
                return false;
            }
            MoveTo moveTo = (MoveTo) other;
            // Areas compare by identity, so two MoveTo values are equal only for the same Region
            // instance.
            return this.area == moveTo.area;
        }

        @Override
        public int hashCode() {
            // Hashing the area keeps hashCode consistent with identity equality, since the same
            // instance always yields the same hash.
            return this.area.hashCode();
        }

        @Override
        public String toString() {
            return "MoveTo(area=" + this.area + ")";
        }
    }

    /**
     * Bundles a chosen region with its dinosaur list and purchase package; the constructor rejects
     * a null in any of the three.
     */
    public static final class Selected extends AreaSelection {
        private final Region area;
        private final List dinosaurs;
        private final PurchasePackage purchasePackage;

        public Selected(Region area, List list, PurchasePackage purchasePackage) {
            super(null);
            Intrinsics.checkNotNullParameter(area, "area");
            Intrinsics.checkNotNullParameter(list, "dinosaurs");
            Intrinsics.checkNotNullParameter(purchasePackage, "purchasePackage");
            this.area = area;
            this.dinosaurs = list;
            this.purchasePackage = purchasePackage;
        }

        public final Region getArea() {
            return this.area;
        }

        public final List getDinosaurs() {
            return this.dinosaurs;
        }

        public final PurchasePackage getPurchasePackage() {
            return this.purchasePackage;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Selected)) {
                return false;
            }
            Selected selected = (Selected) other;
            // Area and purchase package compare by reference, while the dinosaur list compares
            // through its own equals, so two lists with equal elements in the same order match.
            if (this.area != selected.area) {
                return false;
            }
            if (!Intrinsics.areEqual(this.dinosaurs, selected.dinosaurs)) {
                return false;
            }
            return this.purchasePackage == selected.purchasePackage;
        }

        @Override
        public int hashCode() {
            // Uses the multiply-by-31 scheme, which works out to area hash times 961, plus list
            // hash times 31, plus package hash; overflow simply wraps.
            return (this.area.hashCode() * 31 + this.dinosaurs.hashCode()) * 31 + this.purchasePackage.hashCode();
        }

        @Override
        public String toString() {
            return "Selected(area=" + this.area + ", dinosaurs=" + this.dinosaurs + ", purchasePackage=" + this.purchasePackage + ")";
        }
    }

    public static final class Unselected extends AreaSelection {
        /**
         * The private constructor blocks other instances, so this is the only Unselected value.
         */
        public static final Unselected INSTANCE = new Unselected();

        private Unselected() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Unselected)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Any Unselected equals any other, so a fixed constant keeps hashCode consistent with
            // equals.
            return -522268850;
        }

        public String toString() {
            return "Unselected";
        }
    }
}
