/*
 * Returns the result of the first of factory.c, factory.b and factory.a that does not throw
 * AbstractMethodError. The last two receive modelClass after conversion by u8.a_2.b, and the last
 * one receives no extras. Any other exception propagates unchanged.
 */
package app.viewmodel;

import androidx.lifecycle.g0_2;
import androidx.lifecycle.i0_2;

import org.jetbrains.annotations.NotNull;

import w8.p_2;

public abstract class ViewModelFactories {
   @NotNull
   public static final g0_2 create(@NotNull i0_2.c_2 factory, @NotNull D8.c_2 modelClass, @NotNull CreationExtras extras) {
      p_2.f(factory, "factory");
      p_2.f(modelClass, "modelClass");
      p_2.f(extras, "extras");

      // Falls back to the older create overloads when the factory lacks the newer ones.
      try {
         return factory.c(modelClass, extras);
      } catch (AbstractMethodError e) {
         try {
            return factory.b(u8.a_2.b(modelClass), extras);
         } catch (AbstractMethodError e1) {
            return factory.a(u8.a_2.b(modelClass));
         }
      }
   }
}
