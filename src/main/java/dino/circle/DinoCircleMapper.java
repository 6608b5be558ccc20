/*
 * Turns the cursor's current row into a DinoCircleDto by looking up each column by name, so the
 * column order in the query does not matter. The caller must have moved the cursor onto a row
 * first.
 */
package dino.circle;

import android.database.Cursor;
import android.graphics.PointF;

import app.minigame.dinocircle.Orientation;

import kotlin.jvm.internal.Intrinsics;

public abstract class DinoCircleMapper {
    public static final DinoCircleDto fromCursor(Cursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "<this>");
        int worldPosition = cursor.getColumnIndex("world_id");
        int animalPosition = cursor.getColumnIndex("animal_id");
        int orientationPosition = cursor.getColumnIndex("animal_orientation");
        int posXPosition = cursor.getColumnIndex("pos_x");
        int posYPosition = cursor.getColumnIndex("pos_y");
        int radiusPosition = cursor.getColumnIndex("radius");
        // The three text columns must be non-null, or the Kotlin check throws.
        String animalId = cursor.getString(animalPosition);
        Intrinsics.checkNotNullExpressionValue(animalId, "getString(...)");
        String worldId = cursor.getString(worldPosition);
        Intrinsics.checkNotNullExpressionValue(worldId, "getString(...)");
        String orientationName = cursor.getString(orientationPosition);
        Intrinsics.checkNotNullExpressionValue(orientationName, "getString(...)");
        // Enum.valueOf needs the exact, case-sensitive constant name and throws
        // IllegalArgumentException for anything else.
        Orientation orientation = Orientation.valueOf(orientationName);
        float posX = cursor.getFloat(posXPosition);
        float posY = cursor.getFloat(posYPosition);
        // The pos_x and pos_y columns become the pivot point.
        PointF pivot = new PointF(posX, posY);
        int radius = cursor.getInt(radiusPosition);
        return new DinoCircleDto(animalId, worldId, orientation, pivot, radius);
    }
}
