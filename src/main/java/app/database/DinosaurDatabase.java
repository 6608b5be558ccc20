/*
 * Wraps one shared writable SQLite connection and turns the app's reads and writes into SQL over
 * the tables DatabaseHelper defines. getInstance creates the single instance, and its constructor
 * stores the connection in a static field that the instance methods then use. Seed methods load
 * animals, circles, world areas and worlds in batches through insertAll, which wraps each batch in
 * one transaction. Read methods join animal with animal_given, world, sentences, circles or
 * world_area and map rows to model objects; the given and processed flags record progress, and the
 * reset methods clear given flags for one purchasable era.
 */
package app.database;

import melrotra.DinosaurArea;
import melrotra.DinosaurAreaKt;

import app.util.Logger2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;

import com.example.ignacio.dinosaurencyclopedia.DataModel.Animal;
import com.example.ignacio.dinosaurencyclopedia.DataModel.EN_World;
import com.example.ignacio.dinosaurencyclopedia.DataModel.InventoryData;
import com.example.ignacio.dinosaurencyclopedia.DataModel.PurchasePackage;
import com.example.ignacio.dinosaurencyclopedia.DataModel.World;
import com.example.ignacio.dinosaurencyclopedia.DataModel.WorldUtils;

import dino.circle.DinoCircleMapper;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class DinosaurDatabase implements IDinoDatabase {

    private static DinosaurDatabase instance;
    /**
     * Set by the constructor and used by every query; the helper is not kept and nothing here
     * closes the connection.
     */
    private static SQLiteDatabase database;

    /**
     * Built once in the static block; only the FROM clause with its join is set on each builder.
     */
    private static final SQLiteQueryBuilder worldJoinQuery;
    private static final SQLiteQueryBuilder worldScoreQuery;

    static {
        worldJoinQuery = new SQLiteQueryBuilder();
        //Inner join of world and animal on world_id
        worldJoinQuery.setTables("world " + "INNER JOIN animal " +
                "ON world.world_id = animal.world_id");

        worldScoreQuery = new SQLiteQueryBuilder();
        worldScoreQuery.setTables("world " + "LEFT JOIN score " +
                "ON world.world_id = score.world_id");
    }

    /**
     * Use the static method "getInstance()" instead.
     * Singleton pattern ensures that only one database is open at any time
     */
    protected DinosaurDatabase(Context context) {
        DatabaseHelper dbHelper = new DatabaseHelper(context);
        // getWritableDatabase runs DatabaseHelper.onCreate or onUpgrade first when needed, so
        // schema changes happen on the first getInstance call.
        database = dbHelper.getWritableDatabase();
    }

    /**
     * UTILS
     * *
     */
    private void deleteGivenForEra(String output) {
        // Clears given flags for animals of one era whose animal_locked is 1 or 2; animals with
        // other lock values keep theirs. The era test here is exact equality, unlike the LIKE in
        // queryLockedAnimals.
        String query = "Delete from animal_given where animal_id in " +
                "(select animal_id from animal where era = ? and animal_locked in (1,2))";
        String[] names = new String[1];
        names[0] = output;
        database.execSQL(query, names);
    }

    /**
     * DATABASE UPDATES AND INSERTS
     * *
     */
    private int insertAll(List inserts, String tableInsertName) {
        int itemsInserted = 0;
        database.beginTransaction();

        try {
            for (Object insert : inserts) {
                ContentValues cv = (ContentValues) insert;
                long row = database.insert(tableInsertName, null, cv);
                if (row != -1)
                    itemsInserted++;
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        Logger2.log("DatabaseUtilities", "Inserted: " + itemsInserted + " in table " + tableInsertName);
        return itemsInserted;
    }

    private List queryLockedAnimals(String animalLockedCondition,
                                    String animalLockedOperator,
                                    String likeExpression) {
        // The operator is pasted into the SQL text while the values are bound. The last condition
        // keeps animals with no animal_given row (the left join yields NULL) or a flag of 0, so
        // given animals are left out.
        String list =
        "select animal.animal_id, animal.world_id, animal.animal_locked from animal" +
        " left join animal_given on animal.animal_id = animal_given.animal_id" +
        " where animal_locked"  + animalLockedOperator + "?" +
        " and era LIKE ?" +
        " and ( animal_given is null or animal_given = ? )";

        String[] selectionArgs = new String[] {animalLockedCondition, likeExpression, "0"};
        Cursor cursor = database.rawQuery(list, selectionArgs);
        List<Animal> animals = new ArrayList<>();

        if (cursor.moveToFirst()) {
            while (!cursor.isAfterLast()) {
                // Only animal_id and world_id feed each Animal.
                animals.add(new Animal(cursor.getString(0),
                        cursor.getString(1)));
                cursor.moveToNext();
            }
        }
        cursor.close();

        return animals;
    }
    /**
     * INIT
     * *
     */

    public static synchronized DinosaurDatabase getInstance(Context context) {
        // The application context is kept instead of the caller's, and synchronized stops two
        // threads from opening two connections.
        if (instance == null) {
            instance = new DinosaurDatabase(context.getApplicationContext());
        }
        return instance;
    }

    public boolean isTableEmpty(String tableName) {
        // The table name is concatenated into the SQL, so it must be a table name. The result is
        // false once a first row exists, and true for no rows or a null cursor.
        String countQuery = "Select * from " + tableName;
        Cursor cursor = database.rawQuery(countQuery, null);
        if (cursor != null && cursor.moveToFirst()) {
            boolean emptyTable = cursor.getCount() == 0;
            cursor.close();
            return emptyTable;
        }
        if (cursor != null) {
            cursor.close();
        }
        return true;
    }

    public void resetIceAge() {
        // Each reset passes the enum constant's name, which must equal the text stored in
        // animal.era.
        deleteGivenForEra(PurchasePackage.ICE_AGE.name());
    }

    public void resetAntiqueOcean() {
        deleteGivenForEra(PurchasePackage.ANTIQUE_OCEAN.name());
    }

    public void resetPremium() {
        deleteGivenForEra(PurchasePackage.PREMIUM.name());
    }

    public void resetAntiqueLizards() {
        deleteGivenForEra(PurchasePackage.ANTIQUE_LIZARDS.name());
    }

    /**
     * QUERIES
     * *
     */
    public void markAnimalsGiven(List<Animal> animalsToInsert) {
        // Writes flag "1" for each animal slug in one batch; because animal_given replaces on a
        // duplicate animal_id, marking an animal again swaps in a new row.
        List<ContentValues> inserts = new ArrayList<>();

        for (Animal animal : animalsToInsert) {
            ContentValues values = new ContentValues();
            values.put(DatabaseHelper.ANIMAL_ID, animal.slug);
            values.put(DatabaseHelper.ANIMAL_GIVEN, "1");
            inserts.add(values);
        }

        insertAll(inserts, DatabaseHelper.ANIMAL_GIVEN_TABLE);
    }

    public void updateScore(ContentValues updateWorld, long worldId) {
        // Matches the score row by its _id, which receives the worldId argument.
        database.update(DatabaseHelper.SCORE,
                updateWorld,
                DatabaseHelper.SCORE + "._id = ? ",
                new String[]{String.valueOf(worldId)});
    }

    public void updateWorld(ContentValues updateWorld, String worldId) {
        // Updates every world row with this world_id text; the row count is only logged.
        int rowsUpdated = database.update(DatabaseHelper.WORLD_TABLE,
                updateWorld,
                DatabaseHelper.WORLD_TABLE + ".world_id = ? ",
                new String[]{worldId});

        Logger2.log("DatabaseUtilities", "Rowsupdated: " + rowsUpdated);
    }

    public void ensureWorlds() {
        insertMissingWorlds();
    }

    public List getUnlockedAnimals() {
        // The pattern % matches any era, so this returns every animal with animal_locked 1 that
        // has not been given.
        return queryLockedAnimals("1", " = ", "%");
    }

    public String getCompletionRatio() {
        // Among animals with animal_locked 1, counts given ones (flag '1') and ones with no
        // animal_given row; a flag of 0 falls in neither sum. Example: three such animals, given
        // 1, given 0 and no row, produce "1/2".
        String list =
        "select sum(case when animal_given.animal_given = '1' then 1 else 0 end) AS unlocked," +
        " sum(case when animal_given.animal_given is NULL then 1 else 0 end) AS locked" +
        " from animal" +
        " left join animal_given" +
        " on animal.animal_id = animal_given.animal_id" +
        " where animal_locked = ?";
        Cursor cursor = database.rawQuery(list, new String[]{"1"});
        if (cursor.moveToFirst()) {
            int locked = cursor.getInt(cursor.getColumnIndexOrThrow("locked"));
            int unlocked = cursor.getInt(cursor.getColumnIndexOrThrow("unlocked"));

            cursor.close();
            int total = locked + unlocked;
            return unlocked + "/" + total;
        }

        return "";
    }

    public void addAllAnimalsToWorlds() {
        // The cursor is passed to WorldUtils.addAnimals and is not closed here; the left join
        // gives NULL animal_given for animals never given. Keep this column list in step with what
        // that method reads.
        Cursor cursor = database.rawQuery("select animal.world_id," +
                " animal.animal_id," +
                " animal.period," +
                " animal.animal_size," +
                " animal.scale_factor_correction," +
                " animal.animal_locked," + //Locked
                " animal.era," + //ERA
                " animal_given.animal_given" +
                " from animal" +
                " left join animal_given" +
                " on animal.animal_id = animal_given.animal_id", null);

        WorldUtils.addAnimals(cursor);
    }

    public List getCircles() {
        //get circles of animals that are not locked or that have been given
        Cursor cursor = database.rawQuery("Select world.world_id," +
                        " circles.animal_id," +
                        " animal_orientation," +
                        " pos_x," +
                        " pos_y," +
                        " radius" +
                        " from circles" +
                        " left join " + DatabaseHelper.ANIMAL_TABLE +
                        " on " + DatabaseHelper.CIRCLES_TABLE + "." + DatabaseHelper.ANIMAL_ID + " = " +
                        DatabaseHelper.ANIMAL_TABLE + "." + DatabaseHelper.ANIMAL_ID +
                        " left join " + DatabaseHelper.WORLD_TABLE +
                        " on " + DatabaseHelper.ANIMAL_TABLE + "." + DatabaseHelper.WORLD_ID + " = " +
                        DatabaseHelper.WORLD_TABLE + "." + DatabaseHelper.WORLD_ID +
                        " left join " + DatabaseHelper.ANIMAL_GIVEN_TABLE +
                        " on " + DatabaseHelper.ANIMAL_TABLE + "." + DatabaseHelper.ANIMAL_ID + " = " +
                        DatabaseHelper.ANIMAL_GIVEN_TABLE + "." + DatabaseHelper.ANIMAL_ID +
                        " where " + DatabaseHelper.ANIMAL_LOCKED + " = ?" +
                        " or " + DatabaseHelper.ANIMAL_GIVEN + " = ?",
                new String[]{"0", "1"});

        List dinoCircles = new ArrayList<>();

        if (cursor != null && cursor.moveToFirst()) {
            while (!cursor.isAfterLast()) {
                dinoCircles.add(DinoCircleMapper.fromCursor(cursor));
                cursor.moveToNext();
            }
        }
        if (cursor != null) {
            cursor.close();
        }

        return dinoCircles;
    }

    public List<DinosaurArea> getWorldAreas() {
        // The inner join drops areas whose animal_id is not in animal; the left join leaves
        // animal_given NULL for animals not yet given.
        Cursor cursor = database.rawQuery("Select animal.animal_id," +
                        " animal.era," +
                        " animal.animal_locked," + //Locked
                        " animal.scale_factor_correction," +
                        " animal.animal_size," +
                        " animal_given.animal_given," +
                        " world_area.area_id," +
                        " world_area.pos_x," +
                        " world_area.pos_y" +
                        " from " + DatabaseHelper.WORLD_AREA_TABLE + " inner join " +
                        DatabaseHelper.ANIMAL_TABLE +
                        " on " + DatabaseHelper.ANIMAL_TABLE + "." + DatabaseHelper.ANIMAL_ID + " = " +
                        DatabaseHelper.WORLD_AREA_TABLE + "." + DatabaseHelper.ANIMAL_ID +
                        " left join " + DatabaseHelper.ANIMAL_GIVEN_TABLE +
                        " on " + DatabaseHelper.ANIMAL_TABLE + "." + DatabaseHelper.ANIMAL_ID + " = " +
                        DatabaseHelper.ANIMAL_GIVEN_TABLE + "." + DatabaseHelper.ANIMAL_ID, null);
        List<DinosaurArea> dinosaurAreas = new ArrayList<>();

        if (cursor != null && cursor.moveToFirst()) {
            while (!cursor.isAfterLast()) {
                dinosaurAreas.add(DinosaurAreaKt.fromCursor(cursor));
                cursor.moveToNext();
            }
        }
        if (cursor != null) {
            cursor.close();
        }

        return dinosaurAreas;
    }

    public long getTotalScore() {
        // Adds the points of every score row across all worlds.
        Cursor cursor = database.rawQuery("Select SUM(score) FROM " +
                DatabaseHelper.SCORE, null);
        int total = 0;
        if (cursor.moveToFirst()) {
            total = cursor.getInt(0);
            cursor.close();
        }

        return total;
    }

    public List getInventory(Context context, String worldId) {
        // The where on world.world_id removes animals without a matching world, so that left join
        // acts as an inner one. Sentences join on sentences.animal, so more than one counter row
        // for an animal would repeat it. Rows come ordered by animal_id.
        Cursor cursor = database.rawQuery("Select " +
                        DatabaseHelper.WORLD_TABLE + "." + DatabaseHelper.WORLD_ID + "," +
                        " animal.animal_size," +
                        " animal.animal_locked," +
                        " animal.animal_id," +
                        " animal.period," +
                        " animal.era," +
                        " animal_given.animal_given," +
                        " sentences.sentence_count" +
                        " from animal " +
                        "left join " + DatabaseHelper.WORLD_TABLE +
                        " on " + DatabaseHelper.ANIMAL_TABLE + "." + DatabaseHelper.WORLD_ID + " = " +
                        DatabaseHelper.WORLD_TABLE + "." + DatabaseHelper.WORLD_ID +
                        " left join " + DatabaseHelper.SENTENCE_TABLE +
                        " on " + DatabaseHelper.ANIMAL_TABLE + "." + DatabaseHelper.ANIMAL_ID + " = " +
                        DatabaseHelper.SENTENCE_TABLE + "." + DatabaseHelper.ANIMAL +
                        " left join " + DatabaseHelper.ANIMAL_GIVEN_TABLE +
                        " on " + DatabaseHelper.ANIMAL_TABLE + "." + DatabaseHelper.ANIMAL_ID + " = " +
                        DatabaseHelper.ANIMAL_GIVEN_TABLE + "." + DatabaseHelper.ANIMAL_ID +
                        " where " + DatabaseHelper.WORLD_TABLE + "." + DatabaseHelper.WORLD_ID + " = ? " +
                        " order by " + DatabaseHelper.ANIMAL_TABLE + "." + DatabaseHelper.ANIMAL_ID,
                new String[]{worldId});

        List<InventoryData> finalSet = new ArrayList<>();

        if (cursor.moveToFirst()) {
            while (!cursor.isAfterLast()) {
                InventoryData inventoryData = new InventoryData(cursor, context);
                finalSet.add(inventoryData);
                cursor.moveToNext();
            }
        }
        cursor.close();

        return finalSet;
    }

    public List getIceAgeAnimals() {
        // LIKE without % matches the whole era text, ignoring ASCII case, and each _ in the enum
        // name matches any one character. Only animals with animal_locked other than 0 that are
        // not yet given are returned.
        return queryLockedAnimals("0", " != ",PurchasePackage.ICE_AGE.name());
    }

    public List getAntiqueOceanAnimals() {
        return queryLockedAnimals("0", " != ",PurchasePackage.ANTIQUE_OCEAN.name());
    }

    public List getPremiumAnimals() {
        return queryLockedAnimals("0", " != ",PurchasePackage.PREMIUM.name());
    }

    public List getAntiqueLizardsAnimals() {
        return queryLockedAnimals("0", " != ",PurchasePackage.ANTIQUE_LIZARDS.name());
    }

    // Return the ids of all animals that have not been processed yet
    public List getUnprocessedAnimalIds() {
        // An animal with no animal_processed row, or with flag 0, counts as unprocessed.
        String unparsedSql =
            "select animal.animal_id from animal" +
            " left join animal_processed on animal.animal_id = animal_processed.animal_id" +
            " where animal_processed is null or animal_processed = ?";
        Cursor unparsedCursor = database.rawQuery(unparsedSql, new String[]{"0"});

        List<String> unparsedSlugs = new ArrayList<>();
        if (unparsedCursor.moveToFirst())
        {
            while (!unparsedCursor.isAfterLast()) {
                unparsedSlugs.add(unparsedCursor.getString(0));
                unparsedCursor.moveToNext();
            }
        }
        unparsedCursor.close();
        return unparsedSlugs;
    }

    /**
     * Returns the new count, or -1 once the stored count equals max. The first call inserts a row
     * with count 1 and returns 1 without checking max; after that only equality with max stops
     * growth. Example with max 3: calls return 1, 2, 3, -1, -1.
     */
    public int incrementSentenceCount(String animalId, int max) {
        int currenCount;
        Cursor cursor = database.query(
                DatabaseHelper.SENTENCE_TABLE,
                new String[]{DatabaseHelper.SENTENCE_COUNT},
                DatabaseHelper.SENTENCE_TABLE + "." + DatabaseHelper.ANIMAL + " = ? ",
                new String[]{animalId},
                null,
                null,
                null);

        if (cursor.moveToFirst()) {
            currenCount = cursor.getInt(0);
            cursor.close();
        } else {
            cursor.close();
            ContentValues values = new ContentValues();
            values.put(DatabaseHelper.ANIMAL, animalId);
            values.put(DatabaseHelper.SENTENCE_COUNT, 1);
            database.insert(DatabaseHelper.SENTENCE_TABLE, null, values);
            return 1;
        }

        if (currenCount == max) {
            return -1;
        }

        int newCount = currenCount + 1;
        ContentValues values = new ContentValues();
        values.put(DatabaseHelper.ANIMAL, animalId);
        values.put(DatabaseHelper.SENTENCE_COUNT, newCount);

        // The where matches every row for the animal, so all of them are set to newCount.
        database.update(DatabaseHelper.SENTENCE_TABLE,
                values,
                DatabaseHelper.SENTENCE_TABLE + "." + DatabaseHelper.ANIMAL + " = ? ",
                new String[]{animalId});
        return newCount;
    }

    /**
     * Animals with animal_locked 3, each paired with whether its given flag is 1; no animal_given
     * row leaves column 3 NULL.
     */
    public List getLockedAnimalsWithGiven() {
        String list =
                "select animal.animal_id, animal.world_id, animal.animal_locked, animal_given.animal_given from animal" +
                        " left join animal_given on animal.animal_id = animal_given.animal_id" +
                        " where animal_locked = ?";
        String[] selectionArgs = new String[]{"3"};
        Cursor cursor = database.rawQuery(list, selectionArgs);
        List<Animal> animals = new ArrayList<>();

        if (cursor.moveToFirst()) {
            while (!cursor.isAfterLast()) {
                animals.add(new Animal(cursor.getString(0),
                        cursor.getString(1),
                        cursor.getInt(3) == 1 ? true : false));
                cursor.moveToNext();
            }
        }
        cursor.close();

        return animals;
    }

    public ArrayList getWorlds() {
        // Scores are summed per world_type, not per world, and joined on world_type, so worlds
        // sharing a type get the same world_score and a world with NULL type gets NULL. select *
        // returns the world columns followed by world_type and world_score from the subquery.
        Cursor cursor = database.rawQuery("select * from " + DatabaseHelper.WORLD_TABLE +
                " left join (select " + DatabaseHelper.WORLD_TYPE + "," +
                " SUM(" + DatabaseHelper.SCORE + ")" +
                " as world_score from " + DatabaseHelper.SCORE +
                " group by " + DatabaseHelper.WORLD_TYPE + ") as temp_score" +
                " on " + DatabaseHelper.WORLD_TABLE + "." + DatabaseHelper.WORLD_TYPE + " = " +
                "temp_score." + DatabaseHelper.WORLD_TYPE, null);
        ArrayList<World> worlds = new ArrayList<>();
        if (cursor.moveToFirst()) {
            while (!cursor.isAfterLast()) {
                World world = new World();
                world.setWorldInfo(cursor);
                worlds.add(world);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return worlds;
    }

    public void insertAnimalProcessed(ContentValues values) {
        // The logged id is -1 when the insert fails.
        long id = database.insert(DatabaseHelper.ANIMAL_PROCESSED_TABLE, null, values);
        Logger2.log("DatabaseUtilities", "Element inserted: " + id);
    }

    /**
     * Each array must hold at least seven fields in the order animal_id, world_id, period, era,
     * size, locked, scale factor; fewer throws ArrayIndexOutOfBoundsException before any insert.
     * Numbers arrive as text, and SQLite integer affinity stores numeric text as integers.
     */
    public int insertAnimals(List<String[]> animals) {
        if (!animals.isEmpty()) {
            List<ContentValues> values = new ArrayList<>();

            for (String[] line : animals) {
                ContentValues contentValues = new ContentValues();
                contentValues.put(DatabaseHelper.ANIMAL_ID, line[0]);
                contentValues.put(DatabaseHelper.WORLD_ID, line[1]);
                contentValues.put(DatabaseHelper.PERIOD, line[2]);
                contentValues.put(DatabaseHelper.ERA, line[3]);
                contentValues.put(DatabaseHelper.ANIMAL_SIZE, line[4]);
                contentValues.put(DatabaseHelper.ANIMAL_LOCKED, line[5]);
                contentValues.put(DatabaseHelper.SCALE_FACTOR_CORRECTION, line[6]);
                values.add(contentValues);
            }

            return insertAll(values, DatabaseHelper.ANIMAL_TABLE);
        }

        return 0;
    }

    public int importCircles(Context context) {
        // Reads circleTable.csv from the app assets; an empty result inserts nothing and returns
        // 0.
        List<String[]> circles = AppUtils.readAssetLines(context, "circleTable.csv");
        if (!circles.isEmpty()) {
            List<ContentValues> values = new ArrayList<>();

            // ANIMAL_ID, ANIMAL_ORIENTATION, POS_X, POS_Y, RADIUS
            for (String[] line : circles) {
                ContentValues contentValues = new ContentValues();
                contentValues.put(DatabaseHelper.ANIMAL_ID, line[0]);
                contentValues.put(DatabaseHelper.ANIMAL_ORIENTATION, line[1]);
                contentValues.put(DatabaseHelper.POS_X, line[2]);
                contentValues.put(DatabaseHelper.POS_Y, line[3]);
                contentValues.put(DatabaseHelper.RADIUS, line[4]);
                values.add(contentValues);
            }

            return insertAll(values, DatabaseHelper.CIRCLES_TABLE);
        }

        return 0;
    }

    /**
     * Adds a row for each EN_World entry that WorldUtils.isWorldContained does not find among
     * stored worlds. The scan runs only when there are fewer rows than entries: with 5 entries and
     * 4 rows the missing one is added, but 5 rows, even with a duplicate, skip the scan.
     */
    public void insertMissingWorlds() {
        ArrayList<World> worlds = getWorlds();
        List<EN_World> allWorlds = EN_World.getEntries();
        if (worlds.size() < allWorlds.size()) {
            for (EN_World world : allWorlds) {
                if (!WorldUtils.isWorldContained(world.getId(), worlds)) {
                    Logger2.log("DatabaseUtilities", "World added: " + world.getId());
                    ContentValues values = new ContentValues();
                    values.put(DatabaseHelper.WORLD_ID, world.getId());
                    values.put(DatabaseHelper.COMPLETED, world.getCompleted());
                    values.put(DatabaseHelper.UNLOCKED, world.getUnlocked());
                    values.put(DatabaseHelper.WORLD_TYPE, world.getType());
                    database.insert(DatabaseHelper.WORLD_TABLE, null, values);
                }
            }
        }
    }

    public long insertScore(ContentValues values) {
        // Returns the new row id, or -1 on failure.
        return database.insert(DatabaseHelper.SCORE, null, values);
    }

    /**
     * Inserts one row per EN_World value without checking stored rows; world_id has no unique
     * rule, so a second call doubles the set. insertMissingWorlds is the variant that skips stored
     * worlds.
     */
    public int insertWorlds() {
        List<ContentValues> worldsContent = new ArrayList<>();
        for (EN_World world : EN_World.values()) {
            ContentValues values = new ContentValues();
            values.put(DatabaseHelper.WORLD_ID, world.getId());
            values.put(DatabaseHelper.COMPLETED, world.getCompleted());
            values.put(DatabaseHelper.WORLD_TYPE, world.getType());
            values.put(DatabaseHelper.UNLOCKED, world.getUnlocked());
            worldsContent.add(values);
        }

        return insertAll(worldsContent, DatabaseHelper.WORLD_TABLE);
    }

    public int importWorldAreas(Context context) {
        // Reads worldArea.csv from the app assets; an empty result inserts nothing and returns 0.
        List<String[]> worldAreas = AppUtils.readAssetLines(context, "worldArea.csv");
        if (!worldAreas.isEmpty()) {
            List<ContentValues> values = new ArrayList<>();

            // AREA, SLUG, POS_X, POS_Y
            for (String[] line : worldAreas) {
                ContentValues contentValues = new ContentValues();
                contentValues.put(DatabaseHelper.AREA_ID, line[0]);
                contentValues.put(DatabaseHelper.ANIMAL_ID, line[1]);

                // The text "null" leaves the column unset, so it is stored as NULL: a line
                // area,slug,null,0.5 gives pos_x NULL and pos_y 0.5.
                if (!"null".equals(line[2])) {
                    contentValues.put(DatabaseHelper.POS_X, line[2]);
                }

                if (!"null".equals(line[3])) {
                    contentValues.put(DatabaseHelper.POS_Y, line[3]);
                }
                values.add(contentValues);
            }

            return insertAll(values, DatabaseHelper.WORLD_AREA_TABLE);
        }

        return 0;
    }
}
