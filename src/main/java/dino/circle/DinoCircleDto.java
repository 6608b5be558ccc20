/*
 * Immutable value describing one animal's circle in a world: which animal and world, its
 * orientation, a pivot point and an integer radius. DinoCircleMapper builds it from a database
 * row. The equals, hashCode and toString methods all cover the same five fields, so two instances
 * holding the same values compare equal.
 */
package dino.circle;

import android.graphics.PointF;

import app.minigame.dinocircle.Orientation;

import kotlin.jvm.internal.Intrinsics;

public final class DinoCircleDto {
    private final String animalId;
    private final String worldId;
    private final Orientation orientation;
    private final PointF pivot;
    private final int radius;

    /**
     * Each of the four object arguments goes through Kotlin's intrinsic null check, which throws
     * on null; radius is a primitive and needs no check.
     */
    public DinoCircleDto(String animalId, String worldId, Orientation orientation, PointF pivot, int radius) {
        Intrinsics.checkNotNullParameter(animalId, "animalId");
        Intrinsics.checkNotNullParameter(worldId, "worldId");
        Intrinsics.checkNotNullParameter(orientation, "orientation");
        Intrinsics.checkNotNullParameter(pivot, "pivot");
        this.animalId = animalId;
        this.worldId = worldId;
        this.orientation = orientation;
        this.pivot = pivot;
        this.radius = radius;
    }

    public final String getAnimalId() {
        return this.animalId;
    }

    public final Orientation getOrientation() {
        return this.orientation;
    }

    public final PointF getPivot() {
        return this.pivot;
    }

    public final int getRadius() {
        return this.radius;
    }

    public final String getWorldId() {
        return this.worldId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DinoCircleDto)) {
            return false;
        }
        DinoCircleDto dinoCircleDto = (DinoCircleDto) other;
        // Orientation, an enum, is compared by identity; the pivot is compared with PointF's
        // equals on its x and y.
        return Intrinsics.areEqual(this.animalId, dinoCircleDto.animalId) && Intrinsics.areEqual(this.worldId, dinoCircleDto.worldId) && this.orientation == dinoCircleDto.orientation && Intrinsics.areEqual(this.pivot, dinoCircleDto.pivot) && this.radius == dinoCircleDto.radius;
    }

    @Override
    public int hashCode() {
        // Combines the fields in the same order as equals with the usual 31 multiplier, so equal
        // objects give equal hashes.
        return (((((((this.animalId.hashCode() * 31) + this.worldId.hashCode()) * 31) + this.orientation.hashCode()) * 31) + this.pivot.hashCode()) * 31) + Integer.hashCode(this.radius);
    }

    @Override
    public String toString() {
        return "DinoCircleDto(animalId=" + this.animalId + ", worldId=" + this.worldId + ", orientation=" + this.orientation + ", pivot=" + this.pivot + ", radius=" + this.radius + ")";
    }
}
