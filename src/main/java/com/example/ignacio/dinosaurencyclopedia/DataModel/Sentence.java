/*
 * One line of animal text paired with a message shown instead while it is locked.
 */
package com.example.ignacio.dinosaurencyclopedia.DataModel;

public class Sentence{
  public String value;
  public String lockMessage;
  public boolean unlocked;


  public Sentence(String sentence, String lockMessage, boolean unlocked){
    this.value = sentence;
    this.unlocked = unlocked;
    this.lockMessage = lockMessage;
  }

  public String getText() {
    return unlocked ? this.value : this.lockMessage;
  }
}
