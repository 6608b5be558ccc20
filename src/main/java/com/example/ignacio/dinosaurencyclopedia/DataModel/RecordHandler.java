/*
 * Decides whether new result arrays beat a stored record by comparing their first elements. The
 * drag check needs a strictly higher value, while the look check also accepts ties.
 */
package com.example.ignacio.dinosaurencyclopedia.DataModel;

public class RecordHandler {

  public static boolean newRecordDrag(int[] currentRecord, int[] newData){
    int joinedTime = currentRecord[0];
    int newJoinedTime = newData[0];
    if(joinedTime > newJoinedTime) return false;
    else if(newJoinedTime > joinedTime) return true;
    int membersTeamRecords = currentRecord[1];
    int memberTeamVal = newData[1];
    return false;
  }

  public static boolean newRecordLook(int[] currentRecord, int[] newData ){
    int joinedTime = currentRecord[0];
    int newJoinedTime = newData[0];
    if(joinedTime > newJoinedTime) return false;
    return true;

  }

}
