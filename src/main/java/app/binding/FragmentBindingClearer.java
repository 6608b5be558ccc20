/*
 * Clears a fragment's view binding when the fragment's view goes away. It watches the fragment's
 * view-lifecycle-owner LiveData and runs clearBinding when that LiveData emits null. The instance
 * must be added as an observer of a lifecycle, because its onCreate and onDestroy are what attach
 * and detach the watcher.
 */
package app.binding;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Registers its observer on fragment.getViewLifecycleOwnerLiveData() in onCreate and removes it in onDestroy, so the observer can only fire
 * between those two calls.
 */
public final class FragmentBindingClearer implements DefaultLifecycleObserver {
   @NotNull
   private final Fragment fragment;
   @NotNull
   private final Function0 clearBinding;
   @NotNull
   private final Observer<LifecycleOwner> observer;

   public FragmentBindingClearer(@NotNull Fragment fragment, @NotNull Function0 clearBinding) {
      super();
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      Intrinsics.checkNotNullParameter(clearBinding, "clearBinding");
      this.fragment = fragment;
      this.clearBinding = clearBinding;
      // Kept in a field so the same instance reaches both observeForever and removeObserver. A
      // fresh lambda in each call would leave the first one registered.
      this.observer = it -> this.clearIfNoOwner(it);
   }

   /**
    * onStart, onPause, onStop and onResume only delegate to the interface defaults and add no
    * behavior.
    */
   @Override
   public void onStart(@NotNull LifecycleOwner owner) {
      DefaultLifecycleObserver.super.onStart(owner);
   }

   @Override
   public void onPause(@NotNull LifecycleOwner owner) {
      DefaultLifecycleObserver.super.onPause(owner);
   }

   @Override
   public void onCreate(@NotNull LifecycleOwner owner) {
      Intrinsics.checkNotNullParameter(owner, "owner");
      // observeForever ignores lifecycle state, so the observer stays active until onDestroy
      // removes it.
      this.fragment.getViewLifecycleOwnerLiveData().observeForever(this.observer);
   }

   @Override
   public void onDestroy(@NotNull LifecycleOwner owner) {
      Intrinsics.checkNotNullParameter(owner, "owner");
      this.fragment.getViewLifecycleOwnerLiveData().removeObserver(this.observer);
   }

   @Override
   public void onStop(@NotNull LifecycleOwner owner) {
      DefaultLifecycleObserver.super.onStop(owner);
   }

   @Override
   public void onResume(@NotNull LifecycleOwner owner) {
      DefaultLifecycleObserver.super.onResume(owner);
   }

   // Clears the binding once the observed owner is gone.
   private final void clearIfNoOwner(LifecycleOwner owner) {
      // A non-null owner means a view exists, so it is ignored. The binding is only ever cleared
      // here, never created.
      if (owner == null) {
         this.clearBinding.invoke();
      }

   }
}
