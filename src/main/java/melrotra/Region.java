/*
 * Fixed set of regions an area belongs to; fromCursor matches the upper-cased area_id column
 * against these names. getEntries returns a list built once from values().
 */
package melrotra;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum Region {
   CENTRAL_EUROPE(),
   ENGLAND(),
   GOBI(),
   IBERIA(),
   NEAR_EAST(),
   NORTH_AFRICA(),
   NORTH_AMERICA(),
   OCEANIA(),
   RUSSIA(),
   SOUTH_AFRICA(),
   SOUTH_AMERICA(),
   SOUTH_ASIA(),
   ANTARCTIC();

   private static final EnumEntries ENTRIES;

   static {
      ENTRIES = EnumEntriesKt.enumEntries(values());
   }

   public static EnumEntries getEntries() {
      return ENTRIES;
   }
}
