package dino.thumb;

import app.music.DialogViewModel;

import ka.Koin;

import la.KoinComponent;

import ta.Qualifier;

import v8.Function0;

import w8.Lambda;
import w8.Reflection;

// Looks up the music manager through Koin when the holder first needs it
public final class ThumbnailMusicLazy extends Lambda implements Function0 {
    final KoinComponent koinComponent;

    /**
     * Both qualifier and parameters are null as ThumbnailViewHolder builds this, so the
     * unqualified DialogViewModel definition is resolved.
     */
    final Qualifier qualifier;

    final Function0 parameters;

    public ThumbnailMusicLazy(KoinComponent $receiver, Qualifier $qualifier, Function0 $parameters) {
        super(0);
        this.koinComponent = $receiver;
        this.qualifier = $qualifier;
        this.parameters = $parameters;
    }

    /**
     * Runs once per holder through its Lazy, so each holder does its own lookup.
     */
    @Override
    public final Object invoke() {
        Koin koin = this.koinComponent.getKoin();
        return koin.d().b().c(Reflection.getOrCreateKotlinClass(DialogViewModel.class), this.qualifier, this.parameters);
    }
}
