/*
 * Declares the operations the load calls: a check for empty tables, imports that take a Context,
 * bulk inserts of animals given as string arrays, and tracking of which animal ids are still
 * unprocessed.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;

import java.util.List;

/**
 * What the first-run asset load needs from the database.
 */
public interface IDinoDatabase {
    boolean isTableEmpty(String tableName);

    List<String> getUnprocessedAnimalIds();

    void insertAnimalProcessed(ContentValues values);

    int importCircles(Context context);

    int insertAnimals(List<String[]> animals);

    int importWorldAreas(Context context);

    int insertWorlds();

    void ensureWorlds();
}
