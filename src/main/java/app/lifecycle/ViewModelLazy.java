/*
 * Supplies BaseActivity's AnimalAdViewModel through Koin's view-model resolution against the
 * activity's ViewModelStore, so the instance lives in that store instead of being created on every
 * lookup. Creation extras come from an optional producer or else from the activity's defaults, and
 * the activity's Koin scope provides the definition.
 */
package app.lifecycle;

import app.ads.AnimalAdViewModel;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class ViewModelLazy extends Lambda implements Function0 {
    final ComponentActivity activity;
    final Qualifier qualifier;
    final Function0 extrasProducer;
    final Function0 parameters;

    public ViewModelLazy(ComponentActivity activity, Qualifier qualifier, Function0 extrasProducer, Function0 parameters) {
        super(0);
        this.activity = activity;
        this.qualifier = qualifier;
        this.extrasProducer = extrasProducer;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        ComponentActivity activity = this.activity;
        Qualifier qualifier = this.qualifier;
        Function0 extrasProducer = this.extrasProducer;
        Function0 parameters = this.parameters;
        ViewModelStore viewModelStore = activity.getViewModelStore();
        CreationExtras creationExtras;
        // The producer's extras win unless there is no producer or it returns null; BaseActivity
        // passes none, so the activity's default creation extras are used.
        if (extrasProducer == null || (creationExtras = (CreationExtras) extrasProducer.invoke()) == null) {
            creationExtras = activity.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(creationExtras, "this.defaultViewModelCreationExtras");
        }
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(activity);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(AnimalAdViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        // A null key leaves the store key to Koin's default; qualifier and parameters, both null
        // from BaseActivity, pass straight through.
        ViewModel viewModel = GetViewModelKt.resolveViewModel(viewModelClass, viewModelStore, null, creationExtras, qualifier, scope, parameters);
        return viewModel;
    }
}
