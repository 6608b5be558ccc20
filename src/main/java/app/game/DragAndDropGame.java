/*
 * Pairs a list of periods with a list of animals as a value object. Two games are equal when both
 * lists are equal element by element, and the hash and text form use the same two lists.
 */
package app.game;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DragAndDropGame {
    private final List animals;
    private final List periods;

    /**
     * Periods come first and animals second, the reverse of the field order. Each is rejected if
     * null and stored by reference.
     */
    public DragAndDropGame(List periods, List animals) {
        Intrinsics.checkNotNullParameter(periods, "periods");
        Intrinsics.checkNotNullParameter(animals, "animals");
        this.periods = periods;
        this.animals = animals;
    }

    public final List getAnimals() {
        return this.animals;
    }

    public final List getPeriods() {
        return this.periods;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DragAndDropGame)) {
            return false;
        }
        DragAndDropGame dragAndDropGame = (DragAndDropGame) obj;
        if (!Intrinsics.areEqual(this.periods, dragAndDropGame.periods)) {
            return false;
        }
        return Intrinsics.areEqual(this.animals, dragAndDropGame.animals);
    }

    @Override
    public int hashCode() {
        // Combines the two list hashes with the multiplier 31, over the same fields that equals
        // compares, so equal games always hash alike.
        return (this.periods.hashCode() * 31) + this.animals.hashCode();
    }

    @Override
    public String toString() {
        List periods = this.periods;
        List animals = this.animals;
        return "DragAndDropGame(periods=" + periods + ", animals=" + animals + ")";
    }
}
