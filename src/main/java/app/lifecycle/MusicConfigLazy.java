/*
 * Supplies the value for BaseActivity's lazy MusicConfig: on first request it resolves that type
 * from the Koin scope that the Android extension picks for the stored component, with the stored
 * qualifier and parameters.
 */
package app.lifecycle;

import app.music.MusicConfig;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.qualifier.Qualifier;

public final class MusicConfigLazy extends Lambda implements Function0 {
    final ComponentCallbacks callbacks;
    final Qualifier qualifier;
    final Function0 parameters;

    public MusicConfigLazy(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // BaseActivity stores the "MAIN_MUSIC_CONFIG" named qualifier, so that definition is
        // selected.
        return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(MusicConfig.class), this.qualifier, this.parameters);
    }
}
