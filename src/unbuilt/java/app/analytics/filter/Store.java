/*
 * Declares a store and a load operation that each take a trailing continuation argument, plus a
 * static helper that applies store's default argument before delegating.
 */
package app.analytics.filter;

import D8.c_2;
import m8.e_2;

public interface Store {
   Object store(Object conversionRequest, String dataStoreName, e_2 continuation);

   Object load(c_2 dataStoreName, String userId, e_2 continuation);

   public abstract static class StoreDefaults {
      // Applies the default argument (null) for dataStoreName when bit 2 of the mask is set
      public static Object storeDefaults(Store store, Object conversionRequest, String dataStoreName, e_2 continuation, int mask, Object handler) {
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: store");
         } else {
            // Only the bit with value 2 is tested: a mask of 2 or 3 replaces dataStoreName with
            // null, while 0 or 1 keeps the caller's value.
            if ((mask & 2) != 0) {
               dataStoreName = null;
            }

            return store.store(conversionRequest, dataStoreName, continuation);
         }
      }
   }
}
