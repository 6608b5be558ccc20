/*
 * Writable form of CreationExtras: put stores entries in the inherited map and get reads them
 * back. get returns null both for a key never put and for a key stored with null. The constructors
 * copy entries from a map or another CreationExtras, and the no-argument one starts from
 * Empty.Instance, so it begins with no entries.
 */
package app.viewmodel;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import w8.h_2;
import w8.p_2;

public final class MutableCreationExtras extends CreationExtras {
   @Nullable
   @Override
   public Object get(@NotNull Key key) {
      p_2.f(key, "key");
      return (Object)this.getExtras().get(key);
   }

   public final void put(@NotNull Key key, @Nullable Object t) {
      p_2.f(key, "key");
      this.getExtras().put(key, t);
   }

   public MutableCreationExtras() {
      // Mask 1 makes the bitmask constructor swap the null for Empty.Instance, so getExtras is
      // never called on null.
      this((CreationExtras)null, 1, (h_2)null);
   }

   public MutableCreationExtras(@NotNull Map initialExtras) {
      super();
      p_2.f(initialExtras, "initialExtras");
      // putAll copies the entries, so later changes to the source map do not reach this instance.
      this.getExtras().putAll(initialExtras);
   }

   public MutableCreationExtras(@NotNull CreationExtras initialExtras) {
      this(initialExtras.getExtras());
      p_2.f(initialExtras, "initialExtras");
   }

   // Bit 0 of the mask selects the empty extras instead of the given ones.
   public MutableCreationExtras(CreationExtras initialExtras, int mask, h_2 marker) {
      this((mask & 1) != 0 ? (CreationExtras)CreationExtras.Empty.Instance : initialExtras);
   }
}
