/*
 * Keeps a static cache of all worlds with their animals, loaded lazily from the database and
 * sorted into the EN_World order. addAnimals attaches animals by looking up each row's world in
 * the cached list, so the list must be assigned first; init does this before calling
 * addAllAnimalsToWorlds. Methods that change unlock or completion state update both the cache and
 * the database. The lock methods reset the database and drop the cache, so the next getWorldsInfo
 * rebuilds it.
 */
package com.example.ignacio.dinosaurencyclopedia.DataModel;

import app.database.DinosaurDatabase;

import app.util.Logger2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class WorldUtils {
  private static final String TAG = "WorldUtils";

  /**
   * Shared cache; null or empty means it is not loaded.
   */
  private static ArrayList<World> worldsInfo;
  public static boolean isWorldContained(String worldType, List<World> worlds){
    for(World w: worlds){
      if(worldType.equals(w.name)) return true;
    }
    return false;
  }

  private static World getWorldFromList(List<World> worlds, String worldId){
    World result = null;
    for(World w: worlds){
      if(worldId.equals(w.name)){
        result=w;
        break;
      }
    }
    return result;
  }

  public static void addAnimals(Cursor animalsCursor){
    int worldIdIdx = animalsCursor.getColumnIndex("world_id");
    int worldPeriodIdx = animalsCursor.getColumnIndex("period");
    int equalAnimalIdx = animalsCursor.getColumnIndex("era");
    int animalIdIdx = animalsCursor.getColumnIndex("animal_id");
    int sizeIdx = animalsCursor.getColumnIndex("animal_size");
    int scaleCorrectionIdx = animalsCursor.getColumnIndex("scale_factor_correction");
    int unlockedIdx = animalsCursor.getColumnIndex("animal_locked");
    int givenUnlockedIdx = animalsCursor.getColumnIndex("animal_given");

    // Rows whose world is not in the cache are skipped. The cursor is closed afterwards even when
    // it has no rows.
    if (animalsCursor.moveToFirst()) {
      Logger2.log(TAG, "Number of items: " + animalsCursor.getCount());
      while (!animalsCursor.isAfterLast()) {
        World w = getWorldFromList(worldsInfo, animalsCursor.getString(worldIdIdx));
        if (w != null) {
          // Same unlock and premium rule as InventoryData: locked 0 or given 1 unlocks, and locked
          // 2 marks premium.
          boolean unlockedAnimal = animalsCursor.getInt(unlockedIdx) == 0
              || animalsCursor.getInt(givenUnlockedIdx) == 1;
          boolean isPremium = animalsCursor.getInt(unlockedIdx) == 2;
          w.addAnimal(new Animal(
              animalsCursor.getString(animalIdIdx),
              animalsCursor.getString(worldPeriodIdx),
              animalsCursor.getString(worldIdIdx),
              animalsCursor.getString(equalAnimalIdx),
              animalsCursor.getFloat(sizeIdx),
              animalsCursor.getFloat(scaleCorrectionIdx),
              unlockedAnimal,
              isPremium));
        }
        animalsCursor.moveToNext();
      }
    }
    animalsCursor.close();
  }

  /**
   * The next getWorldsInfo call reloads everything from the database.
   */
  public static void clearCache(){
    worldsInfo = null;
  }

  public static void lockPremiumAnimals(Context c){
    // The database reset comes before clearing so the reload sees the reset values.
    DinosaurDatabase.getInstance(c).resetPremium();
    clearCache();
  }

  public static void lockIceAgeAnimals(Context c){
    DinosaurDatabase.getInstance(c).resetIceAge();
    clearCache();
  }

  public static void lockOceanAnimals(Context c){
    DinosaurDatabase.getInstance(c).resetAntiqueOcean();
    clearCache();
  }

  public static void lockReptileAnimals(Context c){
    DinosaurDatabase.getInstance(c).resetAntiqueLizards();
    clearCache();
  }

  public static ArrayList<World> getWorldsInfo(Context c){
    // An empty list also triggers init, so with no worlds stored the database is queried on every
    // call.
    if(worldsInfo == null || worldsInfo.isEmpty()){
      init(c);
    }
    return worldsInfo;
  }

  private static void init(Context c){
    DinosaurDatabase db = DinosaurDatabase.getInstance(c);
    WorldUtils.worldsInfo = db.getWorlds();
    db.addAllAnimalsToWorlds();
    sortWorlds(worldsInfo);
  }

  private static void sortWorlds(List<World> worldsInfo) {
    // Worlds sort by their position in EN_World's order. Names absent from it get index -1 and
    // sort first, and the sort is stable.
    Collections.sort(worldsInfo, Comparator.comparingInt(w -> EN_World.Companion.getWorldOrder().indexOf(w.name)));
  }
  public static String[] getAnimals(Context c, String worldName, int filterLockedUnlocked) {
    ArrayList<World> worlds = getWorldsInfo(c);
    for(World w: worlds){
      if(w.name.equals(worldName)){
        return w.getAnimalNames(filterLockedUnlocked).toArray(new String[]{});
      }
    }
    // An unknown world name yields an empty array.
    return new String[]{};
  }

  /**
   * Reads the cache directly without loading it, so getWorldsInfo must have run first. An unknown
   * id returns 0, the same as the first world.
   */
  public static int getWorldPos(String worldId){
    for(int i=0; i<worldsInfo.size(); i++){
      if(worldsInfo.get(i).name.equals(worldId)) return i;
    }
    return 0;
  }

  public static void updateAnimalUnlocked(Context c, List<Animal> animals){
    // The cache is updated first so screens reflect the unlock at once; the database write
    // follows.
    ArrayList<World> worlds = getWorldsInfo(c);
    for(World w: worlds){
      w.unlockAnimals(animals);
    }
    DinosaurDatabase.getInstance(c).markAnimalsGiven(animals);
  }

  public static void saveWorldCompleted(Context c, String worldId){
    // The completion is written to the database, then the first cached world with that id is
    // flagged as completed.
    saveWorldCompletedDB(c, worldId);
    ArrayList<World> worlds = getWorldsInfo(c);
    for(int i=0; i<worlds.size(); i++){
      if(worlds.get(i).name.equals(worldId)){
        worlds.get(i).completed=true;
        break;
      }
    }
  }

  private static void saveWorldCompletedDB(Context c, String worldId){
    ContentValues values = new ContentValues();
    values.put("completed", 1);
    DinosaurDatabase.getInstance(c).updateWorld(values, worldId);
  }
}
