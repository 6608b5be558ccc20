/*
 * Supplies the value for BaseActivity's lazy MusicLifecycleObserver: on first request it resolves
 * that type from the Koin scope that the Android extension picks for the stored component, with
 * the stored qualifier and parameters.
 */
package app.lifecycle;

import android.content.ComponentCallbacks;

import app.music.MusicLifecycleObserver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.qualifier.Qualifier;

public final class LifecycleObserverLazy extends Lambda implements Function0 {
    final ComponentCallbacks callbacks;
    final Qualifier qualifier;
    final Function0 parameters;

    public LifecycleObserverLazy(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // BaseActivity's parameters function, which yields the Activity2 config and the music
        // config, is handed to Koin with this lookup.
        return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(MusicLifecycleObserver.class), this.qualifier, this.parameters);
    }
}
