/*
 * Supplier that resolves a RewardsViewModel from the Koin scope of the given component, passing
 * the stored qualifier and parameters; LevelProgressFragment wraps it in a lazy, so the lookup
 * runs once per fragment.
 */
package app.dialogs;

import android.content.ComponentCallbacks;

import app.rewards.viewmodel.RewardsViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.qualifier.Qualifier;

public final class RepositoryFactory extends Lambda implements Function0 {
   final ComponentCallbacks callbacks;
   final Qualifier qualifier;
   final Function0 parameters;

   @Override
   public final Object invoke() {
      ComponentCallbacks callbacks = this.callbacks;
      Qualifier qualifier = this.qualifier;
      Function0 parameters = this.parameters;
      return AndroidKoinScopeExtKt.getKoinScope(callbacks).get(Reflection.getOrCreateKotlinClass(RewardsViewModel.class), qualifier, parameters);
   }

   public RepositoryFactory(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
      // Arity 0 matches Function0, whose invoke takes no arguments.
      super(0);
      this.callbacks = callbacks;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }
}
