/*
 * Serves as the initializer for ThumbnailViewHolder's lazy music-manager delegate. invoke asks the
 * holder for its Koin instance and resolves DialogViewModel from the root scope with the stored
 * qualifier and parameters, which ThumbnailAdapter passes as null. The lazy delegate runs it once
 * and keeps the result.
 */
package dino.thumb;

import app.music.DialogViewModel;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

// Looks up the music manager through Koin when the holder first needs it
public final class ThumbnailMusicLazy extends Lambda implements Function0 {
    /**
     * The holder, used only to reach its Koin instance at the moment of resolution.
     */
    final KoinComponent koinComponent;

    final Qualifier qualifier;

    final Function0 parameters;

    public ThumbnailMusicLazy(KoinComponent $receiver, Qualifier $qualifier, Function0 $parameters) {
        super(0);
        this.koinComponent = $receiver;
        this.qualifier = $qualifier;
        this.parameters = $parameters;
    }

    @Override
    public final Object invoke() {
        Koin koin = this.koinComponent.getKoin();
        // Returned as Object; ThumbnailViewHolder.getMusicManager casts it to DialogViewModel.
        return koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(DialogViewModel.class), this.qualifier, this.parameters);
    }
}
