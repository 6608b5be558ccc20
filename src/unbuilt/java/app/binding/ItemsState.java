package app.binding;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import w8.h_2;
import w8.p_2;

public abstract class ItemsState {
   private ItemsState() {
   }

   public ItemsState(h_2 marker) {
      this();
   }

    /**
     * The items list is kept as given and not copied. There is no equals override, so two Loaded
     * states compare by identity.
     */
    public static final class Loaded extends ItemsState {
      @NotNull
      private final List items;

      @NotNull
      public final List getItems() {
         return this.items;
      }

      public Loaded(@NotNull List items) {
         p_2.f(items, "items");
         super((h_2)null);
         this.items = items;
      }
   }
}
