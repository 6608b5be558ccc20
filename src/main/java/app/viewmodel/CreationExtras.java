/*
 * Container of values keyed by Key objects, held in an insertion-ordered LinkedHashMap. Equality,
 * hashing and text are defined by that map alone. Subclasses decide how get reads it: Empty always
 * returns null, so it acts as a container with no entries.
 */
package app.viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class CreationExtras {
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   @NotNull
   private final Map<Key<?>, Object> extras = new LinkedHashMap();

   /**
    * Returns the live map, not a copy, so a caller that writes to it changes this instance.
    */
   @NotNull
   public final Map<Key<?>, Object> getExtras() {
      return this.extras;
   }

   /**
    * Ignores the subclass, so any two instances whose maps hold equal entries are equal.
    * Empty.Instance equals any other instance whose map is empty.
    */
   @Override
   public boolean equals(Object other) {
      return other instanceof CreationExtras && Intrinsics.areEqual(this.extras, ((CreationExtras)other).extras);
   }

   @Override
   public int hashCode() {
      return this.extras.hashCode();
   }

   @NotNull
   @Override
   public String toString() {
      return "CreationExtras(extras=" + this.extras + ")";
   }

   @Nullable
   public abstract Object get(@NotNull Key key);

   public interface Key<T> {
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      private Companion() {
      }
   }

   public static final class Empty extends CreationExtras {
      @NotNull
      public static final Empty Instance = new Empty();

      private Empty() {
      }

      @Nullable
      @Override
      public Object get(@NotNull Key key) {
         Intrinsics.checkNotNullParameter(key, "key");
         return (Object)null;
      }
   }
}
