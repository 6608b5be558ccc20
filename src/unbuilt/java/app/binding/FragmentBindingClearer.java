package app.binding;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.K_2;
import androidx.lifecycle.i_2;
import androidx.lifecycle.j_2;
import androidx.lifecycle.x_2;

import org.jetbrains.annotations.NotNull;

import w8.p_2;

/**
 * Registers its observer on fragment.o0() in e and removes it in s, so the observer can only fire
 * between those two calls.
 */
public final class FragmentBindingClearer implements j_2 {
   @NotNull
   private final Fragment fragment;
   @NotNull
   private final v8.a_2 clearBinding;
   @NotNull
   private final K_2 observer;

   public FragmentBindingClearer(@NotNull Fragment fragment, @NotNull v8.a_2 clearBinding) {
      p_2.f(fragment, "fragment");
      p_2.f(clearBinding, "clearBinding");
      super();
      this.fragment = fragment;
      this.clearBinding = clearBinding;
      // The lambda is created once and stored, so s can remove the exact reference that e added.
      this.observer = it -> this.clearIfNoOwner((x_2)it);
   }

   @Override
   public void z(@NotNull x_2 owner) {
      i_2.e(this,owner);
   }

   @Override
   public void h(@NotNull x_2 owner) {
      i_2.c(this,owner);
   }

   @Override
   public void e(@NotNull x_2 owner) {
      p_2.f(owner, "owner");
      this.fragment.o0().j((K_2)this.observer);
   }

   @Override
   public void s(@NotNull x_2 owner) {
      p_2.f(owner, "owner");
      this.fragment.o0().n((K_2)this.observer);
   }

   @Override
   public void o(@NotNull x_2 owner) {
      i_2.f(this,owner);
   }

   @Override
   public void d(@NotNull x_2 owner) {
      i_2.d(this,owner);
   }

   // Clears the binding once the observed owner is gone.
   private final void clearIfNoOwner(x_2 owner) {
      // Any non-null owner leaves the binding in place.
      if (owner == null) {
         this.clearBinding.invoke();
      }

   }
}
