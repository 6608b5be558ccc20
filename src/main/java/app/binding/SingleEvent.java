package app.binding;

import org.jetbrains.annotations.Nullable;

public final class SingleEvent {
   private final Object value;
   private boolean consumed;

   public SingleEvent(Object value) {
      this.value = value;
   }

   /**
    * Returns the value on the first call only, and null on every later call. A null value looks
    * the same as one already taken.
    */
   @Nullable
   public final Object take() {
      if (this.consumed) {
         return (Object)null;
      } else {
         this.consumed = true;
         return this.value;
      }
   }
}
