/*
 * State holder whose Loaded variant carries a list of items. The list is a raw List, stored as
 * given without copying or checks on its elements.
 */
package app.binding;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ItemsState {
   private ItemsState() {
   }

   public ItemsState(DefaultConstructorMarker marker) {
      this();
   }

    public static final class Loaded extends ItemsState {
      @NotNull
      private final List items;

      @NotNull
      public final List getItems() {
         return this.items;
      }

      /**
       * Rejects a null list but accepts an empty one.
       */
      public Loaded(@NotNull List items) {
         super((DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(items, "items");
         this.items = items;
      }
   }
}
