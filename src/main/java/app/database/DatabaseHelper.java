/*
 * Defines the on-device SQLite schema through SQLiteOpenHelper: public constants name every table
 * and column so query code can build SQL from them, and private create methods each issue one
 * CREATE TABLE. The framework calls onCreate for a fresh file and onUpgrade when the stored
 * version is below DATABASE_VERSION. onUpgrade reuses the same create methods, so each table's
 * layout is written once for both paths. No table declares a foreign key, and only animal_given
 * carries a uniqueness rule.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Shared primary-key column name; every table created below uses it as an autoincrement
     * integer key.
     */
    public final static String ID = "_id";

    /**
     * * Animal Table:
     */
    public final static String ANIMAL_TABLE = "animal";
    public final static String WORLD_ID = "world_id";
    public final static String PERIOD = "period";
    public final static String ANIMAL_SIZE = "animal_size";
    public final static String SCALE_FACTOR_CORRECTION = "scale_factor_correction";
    public final static String ANIMAL_ID = "animal_id";
    public final static String ANIMAL_LOCKED = "animal_locked";
    public final static String ERA = "era";

    /**
     * * Animal Given Table:
     */
    public final static String ANIMAL_GIVEN_TABLE = "animal_given";
    /**
     * Same text as ANIMAL_GIVEN_TABLE, so the table and its flag column share one name;
     * animalGivenTempSql depends on that.
     */
    public final static String ANIMAL_GIVEN = "animal_given";

    /**
     * * Animal Processed Table:
     */
    public final static String ANIMAL_PROCESSED_TABLE = "animal_processed";
    /**
     * As with the given table, the processed flag column has the same name as its table.
     */
    public final static String ANIMAL_PROCESSED = "animal_processed";

    /**
     * * Score Table:
     */
    public final static String SCORE = "score";
    /**
     * Private because only createScoreTable refers to it.
     */
    private final static String DATE = "date";
    /**
     * Present in both the score and world tables; DinosaurDatabase.getWorlds joins the two on it.
     */
    public final static String WORLD_TYPE = "world_type";

    /**
     * * Circles:
     */
    public final static String CIRCLES_TABLE = "circles";
    public final static String ANIMAL_ORIENTATION = "animal_orientation";
    public final static String POS_X = "pos_x";
    public final static String POS_Y = "pos_y";
    public final static String RADIUS = "radius";

    /**
     * * World:
     */
    public final static String WORLD_TABLE = "world";
    public final static String UNLOCKED = "unlocked";
    public final static String COMPLETED = "completed";

    /**
     * * Sentence Table:
     */
    public final static String SENTENCE_TABLE = "sentences";
    public final static String SENTENCE_COUNT = "sentence_count";
    /**
     * Holds the animal_id a sentence counter belongs to; queries join it to animal.animal_id.
     */
    public final static String ANIMAL = "animal";

    /**
     * * World Area:
     */
    public final static String WORLD_AREA_TABLE = "world_area";
    public final static String AREA_ID = "area_id";

    /**
     * THE NAME OF THE DATABASE
     */
    private final static String DATABASE_NAME = "dinosaursEncyclopedia.db";
    /**
     * INCREASE DATABASE VERSION FOR UPDATES
     */
    public final static int DATABASE_VERSION = 16;

    /**
     * DDL for the temporary copy used by the version-12 upgrade. replaceFirst changes only the
     * first match of "animal_given", which is the table name right after "create table ", so the
     * string creates animal_givenTempt while its flag column keeps the name animal_given. The
     * pattern has no regex metacharacters, so it matches literally.
     */
    private static final String animalGivenTempSql =
            ("create table " + ANIMAL_GIVEN_TABLE + " ( " +
                    ID + " integer primary key autoincrement, " +
                    ANIMAL_ID + " text not null, " +
                    ANIMAL_GIVEN + " integer default 0, " +
                    "unique (" + ANIMAL_ID + ") on conflict replace);")
                    .replaceFirst(ANIMAL_GIVEN, ANIMAL_GIVEN + "Tempt");

    /**
     * SQLiteOpenHelper does not touch the file here; the first getReadableDatabase or
     * getWritableDatabase call opens it and runs onCreate or onUpgrade as needed.
     */
    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Runs only when no database file exists yet and builds all eight tables at the current
     * layout, so no upgrade step is applied on top of it. The call order is free because no table
     * references another.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        createAnimalTable(sqLiteDatabase);
        createAnimalProcessedTable(sqLiteDatabase);
        createAnimalGivenTable(sqLiteDatabase);
        createScoreTable(sqLiteDatabase);
        createCirclesTable(sqLiteDatabase);
        createWorldTable(sqLiteDatabase);
        createSentencesTable(sqLiteDatabase);
        createWorldAreaTable(sqLiteDatabase);
    }

    /**
     * The version checks are cumulative, not exclusive: an install at version 12 runs the 13, 14,
     * 15 and 16 blocks in that order, and one at version 3 runs every block. Most steps drop and
     * recreate tables, which discards their rows; score and sentences are never touched, so their
     * rows survive every upgrade.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        //Runs when upgrading from an older database version
        if (oldVersion < 4) {
            sqLiteDatabase.execSQL("DROP table if exists " + ANIMAL_TABLE);
            createAnimalTable(sqLiteDatabase);
        }

        if (oldVersion < 6) {
            sqLiteDatabase.execSQL("DROP table if exists " + ANIMAL_PROCESSED_TABLE);
            createAnimalProcessedTable(sqLiteDatabase);
        }

        if (oldVersion < 7) {
            sqLiteDatabase.execSQL("DROP table if exists " + ANIMAL_TABLE);
            createAnimalTable(sqLiteDatabase);
        }

        if (oldVersion < 8) {
            sqLiteDatabase.execSQL("DROP table if exists " + ANIMAL_TABLE);
            sqLiteDatabase.execSQL("DROP table if exists " + CIRCLES_TABLE);
            createAnimalTable(sqLiteDatabase);
            createCirclesTable(sqLiteDatabase);
        }

        // No drop precedes this create, and the statement has no IF NOT EXISTS, so execSQL throws
        // if world_area is already present.
        if (oldVersion < 9) {
            createWorldAreaTable(sqLiteDatabase);
        }

        if (oldVersion < 10) {
            sqLiteDatabase.execSQL("DROP table if exists " + ANIMAL_TABLE);
            sqLiteDatabase.execSQL("DROP table if exists " + CIRCLES_TABLE);
            createAnimalTable(sqLiteDatabase);
            createCirclesTable(sqLiteDatabase);
        }

        if (oldVersion < 11) {
            sqLiteDatabase.execSQL("DROP table if exists " + ANIMAL_TABLE);
            sqLiteDatabase.execSQL("DROP table if exists " + CIRCLES_TABLE);
            sqLiteDatabase.execSQL("DROP table if exists " + WORLD_AREA_TABLE);
            sqLiteDatabase.execSQL("DROP table if exists " + WORLD_TABLE);
            createAnimalTable(sqLiteDatabase);
            createCirclesTable(sqLiteDatabase);
            createWorldTable(sqLiteDatabase);
            createWorldAreaTable(sqLiteDatabase);
        }

        // Rebuilds animal_given to add the unique(animal_id) rule while keeping its rows: create
        // the temp table, copy with select *, drop the old table, rename the copy. select * relies
        // on both tables having the same three columns in the same order. Because the unique
        // clause replaces on conflict, rows sharing an animal_id collapse to one during the copy.
        if (oldVersion < 12) {
            sqLiteDatabase.execSQL(animalGivenTempSql);
            sqLiteDatabase.execSQL(" insert into " + ANIMAL_GIVEN_TABLE + "Tempt select * from " + ANIMAL_GIVEN_TABLE + ";");
            sqLiteDatabase.execSQL("DROP table if exists " + ANIMAL_GIVEN_TABLE);
            sqLiteDatabase.execSQL(" alter table " + ANIMAL_GIVEN_TABLE + "Tempt rename to " + ANIMAL_GIVEN_TABLE + ";");
        }

        if (oldVersion < 13) {
            sqLiteDatabase.execSQL("DROP table if exists " + ANIMAL_TABLE);
            sqLiteDatabase.execSQL("DROP table if exists " + CIRCLES_TABLE);
            sqLiteDatabase.execSQL("DROP table if exists " + WORLD_AREA_TABLE);
            sqLiteDatabase.execSQL("DROP table if exists " + WORLD_TABLE);
            createAnimalTable(sqLiteDatabase);
            createCirclesTable(sqLiteDatabase);
            createWorldTable(sqLiteDatabase);
            createWorldAreaTable(sqLiteDatabase);
        }

        if (oldVersion < 14) {
            sqLiteDatabase.execSQL("DROP table if exists " + ANIMAL_TABLE);
            createAnimalTable(sqLiteDatabase);
        }

        if (oldVersion < 15) {
            sqLiteDatabase.execSQL("DROP table if exists " + ANIMAL_TABLE);
            sqLiteDatabase.execSQL("DROP table if exists " + CIRCLES_TABLE);
            sqLiteDatabase.execSQL("DROP table if exists " + WORLD_AREA_TABLE);
            createAnimalTable(sqLiteDatabase);
            createCirclesTable(sqLiteDatabase);
            createWorldAreaTable(sqLiteDatabase);
        }

        if (oldVersion < 16) {
            sqLiteDatabase.execSQL("DROP table if exists " + ANIMAL_TABLE);
            createAnimalTable(sqLiteDatabase);
        }
    }

    /**
     * Only _id, size, scale factor and locked flag may be omitted; an insert missing animal_id,
     * world_id, period or era fails. animal_id has no unique rule, so the same animal can be
     * stored twice.
     */
    private void createAnimalTable(SQLiteDatabase database) {
        String sQLCreateAnimalTable =
                "create table " + ANIMAL_TABLE + " ( "
                        + ID + " integer primary key autoincrement, "
                        + ANIMAL_ID + " text not null, "
                        + WORLD_ID + " text not null, "
                        + PERIOD + " text not null, "
                        + ANIMAL_SIZE + " integer, "
                        + SCALE_FACTOR_CORRECTION + " integer, "
                        + ANIMAL_LOCKED + " integer default 0, "
                        + ERA + " text not null "
                        + ");";
        database.execSQL(sQLCreateAnimalTable);
    }

    private void createAnimalProcessedTable(SQLiteDatabase database) {
        String sQLCreateAnimalProcessedTable =
                "create table " + ANIMAL_PROCESSED_TABLE + " ( "
                        + ID + " integer primary key autoincrement, "
                        + ANIMAL_ID + " text not null, "
                        + ANIMAL_PROCESSED + " integer default 0 "
                        + ");";
        database.execSQL(sQLCreateAnimalProcessedTable);
    }

    /**
     * unique(animal_id) on conflict replace makes an insert for an existing animal_id delete the
     * old row and add a new one, so at most one given flag exists per animal.
     */
    private void createAnimalGivenTable(SQLiteDatabase database) {
        String sQLCreateAnimalGivenTable =
                "create table " + ANIMAL_GIVEN_TABLE + " ( "
                        + ID + " integer primary key autoincrement, "
                        + ANIMAL_ID + " text not null, "
                        + ANIMAL_GIVEN + " integer default 0, "
                        + "unique (" + ANIMAL_ID + ") on conflict replace);";
        database.execSQL(sQLCreateAnimalGivenTable);
    }

    /**
     * The table and its points column are both named score, which is why queries read SUM(score)
     * from score.
     */
    private void createScoreTable(SQLiteDatabase database) {
        String sQLCreateScoreTable =
                "create table " + SCORE + " ( "
                        + ID + " integer primary key autoincrement, "
                        + WORLD_ID + " text not null, "
                        + WORLD_TYPE + " text not null, "
                        + DATE + " text not null, "
                        + SCORE + " integer not null "
                        + ");";
        database.execSQL(sQLCreateScoreTable);
    }

    /**
     * Positions are REAL and radius INTEGER; values passed in as text are converted by SQLite
     * column affinity.
     */
    private void createCirclesTable(SQLiteDatabase database) {
        String sQLCreateCirclesTable =
                " create table " + CIRCLES_TABLE + " ( "
                        + ID + " integer primary key autoincrement, "
                        + ANIMAL_ID + " text not null, "
                        + ANIMAL_ORIENTATION + " text not null, "
                        + POS_X + " real not null, "
                        + POS_Y + " real not null, "
                        + RADIUS + " integer not null "
                        + ");";
        database.execSQL(sQLCreateCirclesTable);
    }

    /**
     * unlocked and completed default to 0, world_type may be NULL, and world_id is not unique.
     */
    private void createWorldTable(SQLiteDatabase database) {
        String createWorldTable =
                "create table " + WORLD_TABLE + " ( "
                        + ID + " integer primary key autoincrement, "
                        + WORLD_ID + " text not null, "
                        + UNLOCKED + " integer default 0, "
                        + COMPLETED + " integer default 0, "
                        + WORLD_TYPE + " text "
                        + ");";

        database.execSQL(createWorldTable);
    }

    /**
     * Both columns are nullable and animal is not unique; DinosaurDatabase.incrementSentenceCount
     * inserts only when no row for the animal exists, which keeps one counter per animal.
     */
    private void createSentencesTable(SQLiteDatabase database) {
        String createSentenceTable =
                " create table " + SENTENCE_TABLE + " ( "
                        + ID + " integer primary key autoincrement, "
                        + ANIMAL + " text, "
                        + SENTENCE_COUNT + " integer "
                        + ");";

        database.execSQL(createSentenceTable);
    }

    /**
     * pos_x and pos_y are nullable, so an area row can exist without a position.
     */
    private void createWorldAreaTable(SQLiteDatabase database) {
        String createWorldAreaTable =
                " create table " + WORLD_AREA_TABLE + " ( "
                        + ID + " integer primary key autoincrement, "
                        + AREA_ID + " text not null, "
                        + ANIMAL_ID + " text not null, "
                        + POS_X + " real, "
                        + POS_Y + " real "
                        + ");";

        database.execSQL(createWorldAreaTable);
    }
}
