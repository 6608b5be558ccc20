/*
 * Supplies the value for AdActivityCloser's lazy AdManager: on first request it takes the
 * component's Koin instance and resolves AdManager from that instance's root scope, passing on the
 * stored qualifier and parameters.
 */
package app.lifecycle;

import app.ads.AdManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.qualifier.Qualifier;

public final class AdServiceLazy extends Lambda implements Function0 {
    final KoinComponent component;
    final Qualifier qualifier;
    final Function0 parameters;

    public AdServiceLazy(KoinComponent component, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.component = component;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        KoinComponent component = this.component;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // Root scope is used every time; AdActivityCloser passes null for both qualifier and
        // parameters.
        return component.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AdManager.class), qualifier, parameters);
    }
}
