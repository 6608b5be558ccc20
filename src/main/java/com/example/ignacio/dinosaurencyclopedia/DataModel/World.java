/*
 * Parcelable model of one world, holding its order, name, type, score, the level derived from that
 * score, lock and completion flags, and its animals. A world is filled either from a world cursor
 * row plus addAnimal calls, or rebuilt from a Parcel. The Parcel constructor must read fields in
 * exactly the order writeToParcel writes them. Counting helpers return "unlocked/total" strings,
 * and the premium image and package come from the first animal.
 */
package com.example.ignacio.dinosaurencyclopedia.DataModel;

import app.util.Logger2;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.example.ignacio.dinosaurencyclopedia.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class World implements Parcelable {

  private static final String TAG = "World";
  public static final int NO_FILTER=-1;
  public int order;
  public String name;
  public ArrayList<Animal> animals;
  private boolean unlocked;
  public boolean completed;
  public String type;
  public int score;
  public int level;
  public World(){
    super();
    animals = new ArrayList<>();
  }
  /**
   * Leaves animals null, so a list must be assigned before any animal-based method is called.
   */
  public World(String name, String type){
    this.name = name;
    this.type = type;
  }

  public World(String name, ArrayList<Animal> animals){
    this.name = name;
    this.type = name;
    this.animals = animals;
  }

  /**
   * Reads by fixed column position: 0 order, 1 name, 2 unlocked, 3 completed, 4 type and 6 score.
   * The query must return columns in that order, and column 5 is not read.
   */
  public void setWorldInfo(Cursor worldData){

    order = worldData.getInt(0);
    name = worldData.getString(1);
    completed = (1 == worldData.getInt(3));
    unlocked = (1 == worldData.getInt(2));
    score = worldData.getInt(6);
    level = Level.getLevel(score);
    type = worldData.getString(4);
    Logger2.log(TAG, "World: "+name+", score: "+score+", level: "+level);
  }

  public World(Parcel in) {
    order = in.readInt();
    name = in.readString();
    animals = in.createTypedArrayList(Animal.CREATOR);
    unlocked = in.readByte() != 0;
    completed = in.readByte() != 0;
    type = in.readString();
    score = in.readInt();
    level = in.readInt();
  }

  public int getAnimalsLeftToUnlock() {
    // Six unlocked animals are required; 4 unlocked leaves 2, and 8 unlocked leaves 0 rather than
    // a negative number.
    return Math.max(0, 6 - getAnimalsUnlocked());
  }

  private int getAnimalsUnlocked(){
    int count=0;
    for(Animal a: animals){
      if(a.unlocked){
        count++;
      }
    }
    return count;
  }

  /**
   * Both the stored flag and at least six unlocked animals are needed before the world counts as
   * unlocked.
   */
  public boolean isUnlocked(){
    if(!unlocked ){
      return false;
    }
    return getAnimalsUnlocked() >= 6;
  }

  /**
   * The basic total is all animals minus premium ones. For example, 10 animals with 3 premium, 2
   * premium unlocked and 5 basic unlocked give premium "2/3" and basic "5/7".
   */
  private String getFootprintCount(boolean premiumFootprint){
    int unlockedBasic=0;
    int totalPremium=0;
    int unlockedPremium=0;
    for(Animal a: animals){
      boolean premium = a.isPremium;
      if(premium){
        totalPremium++;
      }
      if(premium && a.unlocked){
        unlockedPremium++;
      }
      if(!premium && a.unlocked){
        unlockedBasic++;
      }
    }
    if(premiumFootprint){
      return unlockedPremium+"/"+totalPremium;
    }

    return unlockedBasic+"/"+(animals.size()-totalPremium);
  }

  public String getBasicFootprintCount(){
    return getFootprintCount(false);
  }

  public String getPremiumFootprintCount(){
    return getFootprintCount(true);
  }

  /**
   * Only the first animal decides the image, so the list must be non-empty. Its package string is
   * compared with each enum constant's name.
   */
  public int getPremiumFootprintImage(){
    Animal firstAnimal = animals.get(0);
    if(PurchasePackage.ICE_AGE.name().equals(firstAnimal.purchasePackage)){
      return R.drawable.iceagepaw;
    } else if(PurchasePackage.ANTIQUE_LIZARDS.name().equals(firstAnimal.purchasePackage)){
      return R.drawable.reptilespaw;
    } else if(PurchasePackage.ANTIQUE_OCEAN.name().equals(firstAnimal.purchasePackage)){
      return R.drawable.oceanpaw;
    } else{
      return R.drawable.anticlp;
    }
  }

  public String getAnimalCount(){
    int count=0;
    for(Animal a: animals){
      if(a.unlocked){
        count++;
      }
    }
    return count+"/"+animals.size();
  }

  public void addAnimal(Animal a){
      animals.add(a);
  }


  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(order);
    dest.writeString(name);
    // The order here must match the reads in the Parcel constructor.
    dest.writeTypedList(animals);
    dest.writeByte((byte) (unlocked ? 1 : 0));
    dest.writeByte((byte) (completed ? 1 : 0));
    dest.writeString(type);
    dest.writeInt(score);
    dest.writeInt(level);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<World> CREATOR = new Creator<World>() {
    @Override
    public World createFromParcel(Parcel in) {
      return new World(in);
    }

    @Override
    public World[] newArray(int size) {
      return new World[size];
    }
  };
  @Override
  public boolean equals(Object obj) {
    if( obj == null ) return false;
    if( !World.class.isAssignableFrom( obj.getClass() ) ) return false;
    final World otherW = (World)obj;
    if( !this.name.equals(otherW.name) ) return false;
    if( this.animals.size() != otherW.animals.size() ) return false;
    Set<Animal> l1 = new HashSet<>(this.animals);
    Set<Animal> l2 = new HashSet<>(otherW.animals);
    l1.removeAll(l2);
    return l1.size()==0;
  }

  public List<String> getAnimalNames(int filterLockedUnlocked) {
    List<String> res = new ArrayList<>();
    for(Animal a: animals){
      // NO_FILTER returns every slug, and any other value returns only unlocked animals.
      if(filterLockedUnlocked==NO_FILTER || a.unlocked){
        res.add(a.slug);
      }
    }
    return res;
  }

  public String getType() {
    // A name matching an EN_World id maps to that world's type; otherwise the name itself is
    // returned. This is separate from the type field.
    for(EN_World enworld: EN_World.values()){
      if( enworld.getId().equals(this.name) ){
        return enworld.getType();
      }
    }
    return this.name;
  }

  public PurchasePackage getPurchasePackage(){
    // Derived from the first animal, so the list must be non-empty.
    PurchasePackage p = PurchasePackage.byName(animals.get(0).purchasePackage);
    return p;
  }

  /**
   * Marks those animals of this world that the given list contains as unlocked; membership relies
   * on Animal equality through contains.
   */
  void unlockAnimals(List<Animal> animals) {
    for (Animal a : this.animals){
      if(animals.contains(a)){
        a.unlocked=true;
      }
    }
  }
}
