/*
 * Builds the display record for one animal from the cursor's current row, without moving the
 * cursor. The constructor copies the name (with "_left" stripped), world, size, period, package,
 * lock state and premium flag. It then builds the sentence list from resources. The first sentence
 * is composed from scale, period and name meaning, and the rest come from a string array named
 * after the animal. Every sentence shares one lock message and the animal's unlocked flag, so a
 * locked animal shows that message in place of each line.
 */
package com.example.ignacio.dinosaurencyclopedia.DataModel;

import app.util.AppUtils;
import app.util.Logger2;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;

import com.example.ignacio.dinosaurencyclopedia.R;

import java.util.ArrayList;
import java.util.List;

public class InventoryData {
  public String animalName;
  public String animalWorld;
  public List<Sentence> animalSentences;
  public boolean unlocked;
  public float size;
  public int levelUnlocked;
  private final String animalPeriod;
  public boolean isPremium;
  public PurchasePackage purchasePackage;

  public InventoryData(Cursor data, Context c){
    int animalIdCol = data.getColumnIndex("animal_id");
    int worldIdCol = data.getColumnIndex("world_id");
    int nSentencesCol = data.getColumnIndex("sentence_count");
    int gifColLevel = data.getColumnIndex("animal_given");
    int gifColLocked = data.getColumnIndex("animal_locked");
    int packageCol = data.getColumnIndex("era");
    int sizeCol = data.getColumnIndex("animal_size");
    int periodCol = data.getColumnIndex("period");

    animalName = data.getString(animalIdCol).replace("_left", "");
    animalWorld = data.getString(worldIdCol);
    // Unlocked when animal_locked is 0 or animal_given is 1; for example locked 2 with given 1
    // yields an unlocked premium animal.
    unlocked = data.getInt(gifColLocked) == 0
            || data.getInt(gifColLevel) == 1;
    size = data.getFloat(sizeCol);
    levelUnlocked = data.getInt(gifColLevel);
    animalPeriod = data.getString(periodCol);
    // Premium depends only on animal_locked being 2 and is independent of the unlocked flag.
    isPremium = data.getInt(gifColLocked) == 2;
    purchasePackage = PurchasePackage.byName(data.getString(packageCol));
    // Must stay last, since building the sentences reads animalName, animalWorld, size,
    // animalPeriod and unlocked.
    setAnimalSentences(c, data.getInt(nSentencesCol));
  }

  private void setAnimalSentences(Context c, int sentenceCount){
    Logger2.log("InventoryData", "Animal name: "+animalName);
    Resources res = c.getResources();
    String animalCorrectName = res.getString(R.string.animal_sentences_res_suffix, animalName);
    // A string array whose name is built from the animal name must exist; getIdentifier yields 0
    // when none matches, and getStringArray then throws Resources.NotFoundException.
    String[] sentences  = res.getStringArray(res.getIdentifier(animalCorrectName,
            "array", c.getPackageName()));
    animalSentences = new ArrayList<>();

    // Pterosaur worlds get their own scale wording; the three parts are joined by newlines into
    // one sentence.
    String sentence = c.getString(this.animalWorld.equalsIgnoreCase(EN_World.PTEROSAURS.getId())
            ? R.string.profile_scale_sentence_pterosaur
            : R.string.profile_scale_sentence)+ " "
            + AppUtils.formatHeightWithFeet(c, size)+"\n"
            + c.getString(R.string.profile_from_sentence)+ " "
            + getAnimalPeriod(c)+"\n"
            + c.getString(R.string.profile_word_history)+ " "
            + AppUtils.getDinosaurMeaning(c, animalName);
    String secretMessage = c.getString(R.string.secret_sentence);
    // The composed profile sentence is added first so it always leads the list, ahead of the array
    // entries.
    Sentence firstSentence = new Sentence(sentence, secretMessage,
            unlocked);
    animalSentences.add(firstSentence);

    for (String s : sentences) {
      Sentence sentenceItem = new Sentence(s, secretMessage,
              unlocked);
      animalSentences.add(sentenceItem);
    }
  }

  public String getAnimalPeriod(Context c){
    int resultsPeriodId = c.getResources().getIdentifier(animalPeriod, "string",
            c.getPackageName());
    // An identifier of 0 means there is no string resource with that name, so the raw period value
    // from the row is shown.
    if(resultsPeriodId==0){
      return animalPeriod;
    } else{
      return c.getString(resultsPeriodId);
    }
  }

  /**
   * Non-premium animals always get the basic paw, whatever their package; premium ones map their
   * package, and any other package falls to the default image.
   */
  public int getFootprintImage(){
    if(!isPremium){
      return R.drawable.icebasicpaw;
    }
    switch(purchasePackage){
      case ICE_AGE: return R.drawable.iceagepaw;
      case ANTIQUE_OCEAN: return R.drawable.oceanpaw;
      case ANTIQUE_LIZARDS: return R.drawable.reptilespaw;
      default: return R.drawable.anticlp;
    }
  }
  public String getNameUI(Context context){
    return AppUtils.getOptionalText(context, animalName, this.unlocked);
  }
}
