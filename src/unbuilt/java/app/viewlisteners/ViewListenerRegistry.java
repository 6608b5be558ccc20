/*
 * Per-view list of listeners that are told to run onNotify, newest first.
 */
package app.viewlisteners;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

final class ViewListenerRegistry {
   private final ArrayList listeners = new ArrayList<>();

   public ViewListenerRegistry() {
   }

   public final void addListener(ViewListener listener) {
      this.listeners.add(listener);
   }

   // Notifies the listeners from the most recently added one to the first
   public final void notifyListeners() {
      // An empty list gives last index -1 and nothing runs; otherwise the loop calls element index
      // + 1 and stops after element 0.
      int index = CollectionsKt.getLastIndex(this.listeners);
      if (index >= 0) {
         --index;

         while(true) {
            ((ViewListener)this.listeners.get(index + 1)).onNotify();
            if (-1 >= index) {
               break;
            }

            --index;
         }
      }

   }

   /**
    * ArrayList.remove drops only the first matching entry, so a listener added twice stays
    * registered once.
    */
   public final void removeListener(ViewListener listener) {
      this.listeners.remove(listener);
   }
}
