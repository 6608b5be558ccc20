package app.music;

import I5.z_2;

import android.content.Context;

import com.google.android.exoplayer2.metadata.Metadata;

import g5.A0_2;
import g5.A1_2;
import g5.ExoPlayer;
import g5.K0_2;
import g5.Player;
import g5.U0_2;
import g5.X0_2;
import g5.a1_2;
import g5.v1_2;
import g5.y_2;

import v5.e_2;
import v8.Function0;
import w8.Intrinsics;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Wraps an ExoPlayer. pendingAction holds a callback that runs at most once, either on state 4 in
 * the listener or on stop.
 */
public final class ExoMusicPlayer implements MusicPlayer {
    private final MusicCategory category;
    private final Context context;
    private final ExoPlayer exoPlayer;
    private final Player.Listener listener;
    private final LocaleHelper localeProvider;
    private AtomicReference pendingAction;

    @Override
    public MusicCategory getCategory() {
        return this.category;
    }

    @Override
    public void stop() {
        // getAndSet(null) hands the callback to only one caller, so stop and the listener can
        // never both run it.
        Function0 callback = (Function0) this.pendingAction.getAndSet(null);
        if (callback != null) {
            callback.invoke();
        }
        this.exoPlayer.d();
        this.exoPlayer.stop();
    }

    public ExoMusicPlayer(MusicCategory musicCategory, LocaleHelper localeHelper, Context context) {
        Intrinsics.f(musicCategory, "id");
        Intrinsics.f(localeHelper, "localeProvider");
        Intrinsics.f(context, "context");
        this.category = musicCategory;
        this.localeProvider = localeHelper;
        this.context = context;
        ExoPlayer exoPlayerBuild = new ExoPlayer.Builder(context).build();
        Intrinsics.e(exoPlayerBuild, "build(...)");
        this.exoPlayer = exoPlayerBuild;
        // Starts empty, so stop and the listener have nothing to run until a callback is stored.
        this.pendingAction = new AtomicReference();
        // Only F does work of its own; every other override passes its arguments on to a1_2.
        this.listener = new Player.Listener() {
            @Override
            public void A(boolean flag) {
                a1_2.i(this, flag);
            }

            @Override
            public void B(int value) {
                a1_2.s(this, value);
            }

            @Override
            public void C(y_2 value) {
                a1_2.d(this, value);
            }

            @Override
            public void D(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
                a1_2.t(this, oldPosition, newPosition, reason);
            }

            @Override
            public void E(boolean flag) {
                a1_2.g(this, flag);
            }

            @Override
            public void F(int state) {
                // On state 4 the pending callback runs once.
                if (state != 4) {
                    return;
                }
                // This is the same take-and-clear as in stop, so whichever comes first consumes
                // the callback.
                Function0 callback = (Function0) ExoMusicPlayer.this.pendingAction.getAndSet(null);
                if (callback != null) {
                    callback.invoke();
                }
                ExoMusicPlayer.this.exoPlayer.d();
            }

            @Override
            public void G(A1_2 value) {
                a1_2.y(this, value);
            }

            @Override
            public void J(int value, boolean flag) {
                a1_2.e(this, value, flag);
            }

            @Override
            public void K(boolean flag, int value) {
                a1_2.r(this, flag, value);
            }

            @Override
            public void M() {
                a1_2.u(this);
            }

            @Override
            public void N(v1_2 value, int code) {
                a1_2.x(this, value, code);
            }

            @Override
            public void O(Player.Commands commands) {
                a1_2.a(this, commands);
            }

            @Override
            public void P(boolean flag, int value) {
                a1_2.m(this, flag, value);
            }

            @Override
            public void Q(U0_2 value) {
                a1_2.q(this, value);
            }

            @Override
            public void R(K0_2 value) {
                a1_2.k(this, value);
            }

            @Override
            public void S(int width, int height) {
                a1_2.w(this, width, height);
            }

            @Override
            public void T(A0_2 value, int code) {
                a1_2.j(this, value, code);
            }

            @Override
            public void U(Player player, Player.Events events) {
                a1_2.f(this, player, events);
            }

            @Override
            public void V(U0_2 value) {
                a1_2.p(this, value);
            }

            @Override
            public void W(boolean flag) {
                a1_2.h(this, flag);
            }

            @Override
            public void a(boolean flag) {
                a1_2.v(this, flag);
            }

            @Override
            public void h(Metadata metadata) {
                a1_2.l(this, metadata);
            }

            @Override
            public void j(e_2 value) {
                a1_2.c(this, value);
            }

            @Override
            public void n(z_2 value) {
                a1_2.z(this, value);
            }

            @Override
            public void o(X0_2 value) {
                a1_2.n(this, value);
            }

            @Override
            public void p(List cues) {
                a1_2.b(this, cues);
            }

            @Override
            public void y(int value) {
                a1_2.o(this, value);
            }
        };
        // The listener is registered once, here, and stays for the life of this object.
        this.exoPlayer.e(this.listener);
    }
}
