/*
 * Holds one unmodifiable list of cues that all apply from time 0. There is a single event, at time
 * 0, and e returns the whole list for any non-negative time and an empty list before it.
 */
package E5;

import j$.util.DesugarCollections;

import java.util.Collections;
import java.util.List;

import v5.h_2;

final class b_2 implements h_2 {
   private final List C;

   public b_2(List list) {
      this.C = DesugarCollections.unmodifiableList(list);
   }

   @Override
   public long d(int index) {
      boolean valid;
      if (index == 0) {
         valid = true;
      } else {
         valid = false;
      }

      H5.a_2.a(valid);
      return 0L;
   }

   @Override
   public int g() {
      return 1;
   }

   @Override
   public int c(long time) {
      int index;
      // Only times before the sole event at 0 have a next event index, which is 0; any later time
      // gets -1.
      if (time < 0L) {
         index = 0;
      } else {
         index = -1;
      }

      return index;
   }

   @Override
   public List e(long time) {
      Object result;
      if (time >= 0L) {
         result = this.C;
      } else {
         result = Collections.EMPTY_LIST;
      }

      return (List)result;
   }
}
