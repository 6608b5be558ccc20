/*
 * Supplies the value for BaseActivity's lazy AdManager: on first request it resolves AdManager
 * from the Koin scope that the Android extension picks for the stored component, with the stored
 * qualifier and parameters.
 */
package app.lifecycle;

import app.ads.AdManager;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.qualifier.Qualifier;

public final class AdsServiceLazy extends Lambda implements Function0 {
    final ComponentCallbacks callbacks;
    final Qualifier qualifier;
    final Function0 parameters;

    public AdsServiceLazy(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // BaseActivity passes null qualifier and parameters, so the unqualified AdManager
        // definition is used.
        return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(AdManager.class), this.qualifier, this.parameters);
    }
}
