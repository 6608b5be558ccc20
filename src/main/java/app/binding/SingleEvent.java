/*
 * Wraps a value that take hands out once. Later calls return null, and so does a first call when
 * the wrapped value is itself null.
 */
package app.binding;

import org.jetbrains.annotations.Nullable;

public final class SingleEvent<T> {
   private final T value;
   private boolean consumed;

   public SingleEvent(T value) {
      this.value = value;
   }

   @Nullable
   public final T take() {
      if (this.consumed) {
         return null;
      } else {
         this.consumed = true;
         return this.value;
      }
   }
}
