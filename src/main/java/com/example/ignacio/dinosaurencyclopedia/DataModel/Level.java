/*
 * Turns a player's total score into a level, where each level costs 30% more points than the one
 * before. Thresholds accumulate: reaching level n needs the sum of the costs of levels 1 to n-1.
 * The same arithmetic drives level messages, the two-part progress bar values and the storage of
 * per-world scores.
 */
package com.example.ignacio.dinosaurencyclopedia.DataModel;

import app.database.DinosaurDatabase;

import app.util.DateHelper;
import app.util.Logger2;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;

public class Level {
  private static final String TAG = "Level";
  /** Score needed to complete the first level */
  private static final int LEVEL_SCORE_1 = 300;
  public static final int WORLD_HIT = 200;
  public static final int ANIMAL_HIT = 20;


  public static int getLevel(Context c){
    return getLevel(getGeneralScore(c));

  }
  public static long getScoreLevel(int level){
    // The cast truncates, and 1.3f is slightly below 1.3. Level 1 costs 300, but level 2 yields
    // 389 rather than 390.
    return (long)(LEVEL_SCORE_1* Math.pow(1.3f,level-1));
  }

  private static long getScoreLevelOffset(int level){
    long offset=0;
    // Sums the costs of all earlier levels; for level 3 that is 300 + 389 = 689, and for level 1
    // it is 0.
    for(int i=1; i<=level-1; i++){
      offset += getScoreLevel(i);
    }
    return offset;
  }

  /**
   * Adds level costs until the running total exceeds the score, so the result is at least 1. For
   * example, score 299 gives level 1, and score 300 gives level 2 because 300 > 299 forces another
   * step to the 689 total.
   */
  public static int getLevel( long score ){
    int iteration=0;
    long nextLevelScore = 0;
    do{
      iteration++;
      nextLevelScore += getScoreLevel(iteration);
    }while(score > nextLevelScore-1);
    Logger2.log(TAG, "Level: "+iteration+", levelScore: "+nextLevelScore);
    return iteration;
  }

  public static long getGeneralScore( Context c ){
    return DinosaurDatabase.getInstance(c).getTotalScore();
  }

  public static String getLevelMsg(Context c, String levelListId, long score){
    Resources res = c.getResources();
    int resId = res.getIdentifier(levelListId, "array", c.getPackageName());
    try {
      String[] otherLevels = res.getStringArray(resId);
      int playerLevel = getLevel(score);
      // Level n picks entry n-1, and levels beyond the array clamp to its last entry. A missing
      // resource or an empty array throws inside the try, so "" is returned.
      return (playerLevel < otherLevels.length)
        ? otherLevels[playerLevel - 1]
        : otherLevels[otherLevels.length - 1];
    } catch(Exception e){
      return "";
    }
  }

  /** @return a two-elements array, where the first position gives the progress of the current level
   * and the second gives the progress of the next level, in case is available.
   */
  public static int[] getProgress(long score, int increment){
    Logger2.log(TAG, "Score: "+score);

    int level = getLevel(score);
    Logger2.log(TAG, "Level: "+level);

    float scoreLevel = getScoreLevel(level);
    Logger2.log(TAG, "scoreLevel: "+scoreLevel);

    float levelOffset = getScoreLevelOffset(level);
    Logger2.log(TAG, "Score levelOffset: "+levelOffset);

    float nxtLevelScore = getScoreLevel(level+1);
    Logger2.log(TAG, "Score nextLevel: "+nxtLevelScore);

    // Example: score 250 and increment 100 give level 1, so incremented is 350 and nextIncrement
    // is 350 - 300 = 50.
    float incremented = score+increment;
    float nextIncrement = incremented-(scoreLevel+levelOffset);
    Logger2.log(TAG, "increment new level: "+nextIncrement);

    // Continuing the example, round(100*350/300) = 117. Since that exceeds 100, progressNext =
    // round(100*50/389) = 13, and current is clamped to give {100, 13}.
    int progressCurrent = Math.round( 100*(incremented-levelOffset)/scoreLevel );
    int progressNext=0;
    if(progressCurrent>100){
      progressNext = Math.round(100*nextIncrement/nxtLevelScore);
    }
    progressCurrent = Math.min(100, progressCurrent);
    return new int[]{progressCurrent, progressNext};
  }

  public static long saveScore(Context c, long currentScoreRowId, World w, long score){
    DinosaurDatabase db = DinosaurDatabase.getInstance(c);
    ContentValues values = new ContentValues();
    values.put("score", score);
    values.put("date", DateHelper.getCurrentDateTime());
    // -1 means no row exists yet. The insert adds world id and type, and the new row id is
    // returned; callers pass it back so later saves update that same row.
    if(currentScoreRowId==-1){
      values.put("world_id", w.name);
      values.put("world_type", w.getType());
      currentScoreRowId = db.insertScore(values);
    }else{ //update
      db.updateScore(values, currentScoreRowId);
    }
    return currentScoreRowId;
  }
}
