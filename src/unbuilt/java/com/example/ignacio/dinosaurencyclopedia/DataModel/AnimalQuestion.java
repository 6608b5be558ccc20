/*
 * Models one question of an animal-picking round: a list of candidate animal ids, the id of the
 * right answer, a facing direction, and a pivot point with a radius. A question is built either
 * from explicit values or from the current row of a database cursor. Its methods then turn those
 * ids into Android drawable and string-array resources, check an answer, and scale the stored
 * radius and pivot into pixel sizes based on AppUtils.getScreenSize.
 */
package com.example.ignacio.dinosaurencyclopedia.DataModel;

import android.content.Context;
import android.database.Cursor;

import utils.AppUtils;

import java.util.List;

public class AnimalQuestion {
    private static final String TAG = "AnimalQuestion";
    public enum OrientationType{RIGHT, LEFT}

    /**
     * Candidate ids offered as answers; in the cursor constructor this list comes from
     * WorldUtils.getAnimals.
     */
    public List<String> animalNamesId;
    private String correctAnimalId;
    public OrientationType orientationType;
    /**
     * Two entries, x then y, in the relative units that distanceToCenter measures against (0.5,
     * 0.5).
     */
    public float[] pivot;
    /**
     * Percentage of half the screen size, converted to pixels by getRadius; only the cursor
     * constructor sets it.
     */
    public int radius;

    /**
     * Leaves radius at 0, so getRadius on an instance built here returns 0.
     */
    public AnimalQuestion(List<String> animalNamesId, String correctAnimalId, OrientationType orientationType,
                          float[] pivot){
        this.animalNamesId = animalNamesId;
        this.correctAnimalId = correctAnimalId;
        this.orientationType = orientationType;
        this.pivot = pivot;
    }

    /**
     * Every field keeps its default here, so pivot stays null and distanceToCenter throws
     * NullPointerException until it is assigned.
     */
    public AnimalQuestion(){

    }

    /**
     * Reads the cursor's current row, so the caller must have moved the cursor onto a row first.
     */
    public AnimalQuestion(Cursor cursor){
        int worldIdColumnIndex = cursor.getColumnIndex("world_id"),
                animalIdColumnIndex = cursor.getColumnIndex("animal_id"),
                orientationColumnIndex = cursor.getColumnIndex("animal_orientation"),
                posXColumnIndex = cursor.getColumnIndex("pos_x"),
                posYColumnIndex = cursor.getColumnIndex("pos_y"),
                radiusColumnIndex = cursor.getColumnIndex("radius");

        String worldId = cursor.getString(worldIdColumnIndex);

        // The candidates come from WorldUtils.getAnimals, given the row's world id, the value 2
        // and the correct animal id.
        animalNamesId = WorldUtils.getAnimals(worldId, 2, cursor.getString(animalIdColumnIndex));
        correctAnimalId = cursor.getString(animalIdColumnIndex);

        String orientationId = cursor.getString(orientationColumnIndex);
        // valueOf is case-sensitive: the stored text must be exactly RIGHT or LEFT. Any other text
        // throws IllegalArgumentException, and null throws NullPointerException.
        orientationType = OrientationType.valueOf(orientationId);

        pivot = new float[]{
                cursor.getFloat(posXColumnIndex),
                cursor.getFloat(posYColumnIndex)
        };
        radius = cursor.getInt(radiusColumnIndex);
    }

    public int getAnimalDrawable(Context context){
        // An id of raptor facing LEFT gives the name raptor_left; getIdentifier returns 0 when no
        // drawable has that name.
        String resourceId = correctAnimalId + (orientationType == AnimalQuestion.OrientationType.RIGHT ? "_right" : "_left");
        return context.getResources().getIdentifier(resourceId, "drawable", context.getPackageName());
    }

    public String getAnimalName(Context context, String animalNameId){
        int resourceId = context.getResources().getIdentifier(animalNameId, "array", context.getPackageName());

        // A value of 0 means no string array has this name, so the raw id itself is shown as the
        // name.
        if (resourceId == 0)
            return animalNameId;
        return AppUtils.pickString(context.getResources().getStringArray(resourceId));
    }

    public boolean isAnimalCorrect(String animalNameId){
        // Throws NullPointerException when animalNameId is null.
        return animalNameId.equals(correctAnimalId);
    }

    // radius is a percentage of half the screen size
    public int getRadius(Context context){
        // Multiplying before dividing keeps integer precision. Radius 20 on a screen size of 1080
        // gives 21600, then 10800, then 108. Dividing 20 by 100 first would give 0.
        return radius * AppUtils.getScreenSize(context) / 2 / 100;
    }

    public int getRevealRadius(Context context){
        double revealRadiusMultiplier = 0.4;
        // The reveal circle grows with the pivot's distance from the center. At the center it is
        // 0.4 * 1080 / 2 = 216. At corner (0, 0) the distance is about 0.707, so the result is
        // about 1.107 * 540, truncated to 597.
        return (int)((revealRadiusMultiplier + distanceToCenter()) * AppUtils.getScreenSize(context) / 2);
    }

    // pivot is in relative coordinates, so the center is (0.5, 0.5)
    private double distanceToCenter(){
        float[] center = {0.5f, 0.5f};

        // Euclidean distance, so a pivot inside the unit square gives a value from 0 up to about
        // 0.707.
        return Math.sqrt((Math.pow(center[0] - pivot[0], 2)) + Math.pow(center[1] - pivot[1], 2));
    }
}
