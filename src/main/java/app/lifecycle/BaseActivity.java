/*
 * Common base for the app's activities: lazily resolves ad, game-progress, music and view-model
 * services through Koin, and runs the hand-off between a mini-game activity and the activity that
 * launched it. A finishing mini-game returns a result intent whose showAd flag depends on how long
 * it ran since onCreate; the launcher's onActivityResult then picks a deferred rate dialog, a
 * promotion with a purchase dialog, or an ad. Dialogs that cannot show yet are kept as pending
 * flags for onPostResume, while the unlock dialog is posted on a main-thread handler that onPause
 * clears.
 */
package app.lifecycle;

import app.ads.AdManager;
import app.ads.AnimalAdViewModel;
import app.ads.AnimalAdsProvider;
import app.dialogs.DinoUnlockedDialog;
import app.dialogs.PurchaseDialog;
import app.dialogs.PurchaseDialogFragment;
import app.dialogs.RateAppDialog;
import games.RequestCodes;
import app.music.DialogViewModel;
import app.music.LifecycleConfig;
import app.music.MusicConfig;
import app.music.MusicLifecycleObserver;
import app.util.AppUtils;
import app.util.LocaleHelper;
import app.util.Logger2;
import app.util.PreferenceUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.example.ignacio.dinosaurencyclopedia.DataModel.Animal;
import com.example.ignacio.dinosaurencyclopedia.dino.ExtensionsKt;
import com.example.ignacio.dinosaurencyclopedia.home.MainActivity;
import com.example.ignacio.dinosaurencyclopedia.joinpart.ui.GameWorldsActivity;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;

public abstract class BaseActivity extends AppCompatActivity {
    private final Lazy adsFlow$delegate;
    private final Lazy adsService$delegate;
    private final Lazy gameProgress$delegate;
    /**
     * Main-looper handler used only for the delayed unlock dialog, so onPause can drop all its
     * callbacks at once.
     */
    private final Handler mainHandler;
    private final Lazy musicConfig$delegate;
    /**
     * Set by subclasses through setNewDinoPending and consumed once in onPostResume.
     */
    private boolean newDinoPending;
    /**
     * Set in onActivityResult instead of showing the rate dialog at once; consumed once in
     * onPostResume.
     */
    private boolean rateDialogPending;
    private final Lazy interstitialAds$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new InterstitialAdsLazy(this, null, null));
    private final Lazy lifecycleObserver$delegate;
    /**
     * Set in onCreate; isInteractionExpired throws while it is still null.
     */
    private Date initTimeInteraction;

    /**
     * First callback given to showAdIfDue: asks the ad view model for an ad and pauses the
     * DialogViewModel; in this class only the failure callback below resumes it.
     */
    private static final Unit onAdFlowStart$lambda$10(BaseActivity this$0) {
        this$0.getAdsFlow().requestAd();
        this$0.getInterstitialAds().pause();
        return Unit.INSTANCE;
    }

    private static final Unit onAdFailed$lambda$11(BaseActivity this$0) {
        this$0.getInterstitialAds().resume(null);
        return Unit.INSTANCE;
    }

    /**
     * Does nothing when data is null or lacks a true showAd extra, which miniGameFinished sets
     * only past the 10-second window; whether an ad appears is then up to showAdIfDue.
     */
    private final void showAdIfRequested(Intent data) {
        if (data != null && data.getBooleanExtra("showAd", false)) {
            getAdsService().showAdIfDue(this, new Function0() {
                @Override
                public final Object invoke() {
                    Unit onAdFlowStart$lambda$10;
                    onAdFlowStart$lambda$10 = BaseActivity.onAdFlowStart$lambda$10(BaseActivity.this);
                    return onAdFlowStart$lambda$10;
                }
            }, new Function0() {
                @Override
                public final Object invoke() {
                    Unit onAdFailed$lambda$11;
                    onAdFailed$lambda$11 = BaseActivity.onAdFailed$lambda$11(BaseActivity.this);
                    return onAdFailed$lambda$11;
                }
            });
        }
    }

    // True once more than 10 seconds have passed since the activity was created
    private final boolean isInteractionExpired() {
        long now = new Date().getTime();
        Date initTimeInteraction = this.initTimeInteraction;
        // Reached when called before onCreate; the intrinsic throws an uninitialized-property
        // exception.
        if (initTimeInteraction == null) {
            Intrinsics.throwUninitializedPropertyAccessException("initTimeInteraction");
        }
        // toSeconds truncates: 10,900 ms gives 10, which is not > 10, so the result turns true
        // only from 11,000 ms on.
        return TimeUnit.MILLISECONDS.toSeconds(now - initTimeInteraction.getTime()) > 10;
    }

    private final boolean isGameScreen() {
        // Only these two subclasses can run a promotion in onActivityResult.
        return (this instanceof GameWorldsActivity) || (this instanceof MainActivity);
    }

    private static final void showUnlockDialog(BaseActivity this$0, String message, Animal animal) {
        // Runs after the 300 ms delay; if the activity is no longer resumed, the dialog is
        // dropped, not retried.
        if (this$0.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            DinoUnlockedDialog.Companion companion = DinoUnlockedDialog.Companion;
            String str = animal.slug;
            Intrinsics.checkNotNullExpressionValue(str, "slug");
            DinoUnlockedDialog diag = companion.newInstance(message, str);
            diag.show(this$0.getSupportFragmentManager(), DinoUnlockedDialog.class.getSimpleName());
        }
    }

    // Default-argument form of miniGameFinished
    public static void miniGameFinished$default(BaseActivity baseActivity, boolean success, Function1 extraParams, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: miniGameFinished");
        }
        // Bit 1 defaults success to true and bit 2 defaults extraParams to a no-op:
        // miniGameFinished() passes mask 3, so its false becomes true, while
        // miniGameFinished(false) passes mask 2 and keeps false.
        if ((mask & 1) != 0) {
            success = true;
        }
        if ((mask & 2) != 0) {
            extraParams = new Function1() {
                @Override
                public final Object invoke(Object intent) {
                    return BaseActivity.defaultExtraParams((Intent) intent);
                }
            };
        }
        baseActivity.miniGameFinished(success, extraParams);
    }

    /**
     * No-op extra-params callback used when none is given; it only checks that the intent is not
     * null.
     */
    public static Unit defaultExtraParams(Intent intent) {
        return lambda$2$lambda$1(intent);
    }

    private static final Unit lambda$2$lambda$1(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "<this>");
        return Unit.INSTANCE;
    }

    /**
     * Builds the Koin parameters for the lifecycle observer: the Activity2 lifecycle config plus
     * this activity's music config, which is resolved here if it was not yet.
     */
    private static final ParametersHolder lifecycleObserver_delegate$lambda$4(BaseActivity this$0) {
        MusicConfig musicConfig = this$0.getMusicConfig();
        return ParametersHolderKt.parametersOf(LifecycleConfig.Activity2.INSTANCE, musicConfig);
    }

    // Default-argument form of showDialogRate
    public static void showDialogRate$default(BaseActivity baseActivity, String mode, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showDialogRate");
        }
        // With bit 1 set the mode becomes "classic", which is how onPostResume calls it.
        if ((mask & 1) != 0) {
            mode = "classic";
        }
        baseActivity.showDialogRate(mode);
    }

    // Default-argument form of showNewDinoUnlocked
    public static void showNewDinoUnlocked$default(BaseActivity baseActivity, Animal animal, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showNewDinoUnlocked");
        }
        // A null animal makes showNewDinoUnlocked fall back to the game progress's current animal.
        if ((mask & 1) != 0) {
            animal = null;
        }
        baseActivity.showNewDinoUnlocked(animal);
    }

    /**
     * Each getter resolves its service on first access and returns that same instance afterwards.
     */
    private final AdManager getAdsService() {
        return (AdManager) this.adsService$delegate.getValue();
    }

    private final AnimalAdViewModel getAdsFlow() {
        return (AnimalAdViewModel) this.adsFlow$delegate.getValue();
    }

    private final AnimalAdsProvider getGameProgress() {
        return (AnimalAdsProvider) this.gameProgress$delegate.getValue();
    }

    /**
     * Not final, so a subclass override is also what the lifecycle observer receives as its music
     * config.
     */
    public MusicConfig getMusicConfig() {
        return (MusicConfig) this.musicConfig$delegate.getValue();
    }

    private final DialogViewModel getInterstitialAds() {
        return (DialogViewModel) this.interstitialAds$delegate.getValue();
    }

    private final MusicLifecycleObserver getLifecycleObserver() {
        return (MusicLifecycleObserver) this.lifecycleObserver$delegate.getValue();
    }

    public final void miniGameFinished() {
        miniGameFinished$default(this, false, null, 3, null);
    }

    public final void miniGameFinished(boolean success) {
        miniGameFinished$default(this, success, null, 2, null);
    }

    public final void miniGameFinished(boolean success, Function1 extraParams) {
        Intrinsics.checkNotNullParameter(extraParams, "extraParams");
        // A play is counted only for sessions past the 10-second window, together with the
        // provider's hasAnimal result.
        if (isInteractionExpired()) {
            Logger2.debug("TimesPlayed", "IncreseTimesPlayed from " + getClass().getSimpleName());
            PreferenceUtils.incrementTimesPlayed(this, getGameProgress().hasAnimal(this));
        }
        Intent intent = new Intent();
        if (isInteractionExpired()) {
            intent.putExtra("showAd", true);
        }
        // Runs after showAd is set, so a caller's extraParams can add extras or overwrite that
        // flag.
        extraParams.invoke(intent);
        // The launcher's onActivityResult treats only RESULT_OK game results as rate-dialog
        // candidates, but reads showAd for either code.
        setResult(success ? RESULT_OK : RESULT_CANCELED, intent);
        finish();
    }

    /**
     * Empty hook for subclasses, called before the unlock message is built and after a successful
     * purchase result.
     */
    public void onDialogPrepare() {
    }

    public final void setNewDinoPending(boolean z) {
        this.newDinoPending = z;
    }

    public final void showDialogRate(String mode) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        RateAppDialog diag = RateAppDialog.Companion.newInstance(mode);
        diag.show(getSupportFragmentManager(), RateAppDialog.class.getName());
        // The session count is reset each time this dialog is shown.
        PreferenceUtils.resetSessions(this);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        Intrinsics.checkNotNullParameter(newBase, "newBase");
        // Attaching the locale-restored context here makes every resource lookup in this activity
        // use that locale.
        super.attachBaseContext(LocaleHelper.restoreLocale(newBase));
    }

    public final void showNewDinoUnlocked(Animal animal) {
        // If the fallback also yields null, nothing is shown and onDialogPrepare is not called.
        if (animal == null) {
            animal = getGameProgress().getCurrentAnimal();
        }
        if (animal != null) {
            onDialogPrepare();
            final Animal unlocked = animal;
            String message = getString(2131951805, AppUtils.getResourceArrayText(this, unlocked.slug), AppUtils.getWorldName(this, unlocked.world));
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            try {
                // Delayed by 300 ms on the main handler; an onPause in between removes it, and the
                // dialog then never appears unless triggered again.
                this.mainHandler.postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        BaseActivity.showUnlockDialog(BaseActivity.this, message, unlocked);
                    }
                }, 300L);
            } catch (Exception unused) {
            }
        }
    }

    public final void showPurchaseDialog(boolean isFinish) {
        // Always offers the large pack; isFinish is passed straight to the dialog.
        PurchaseDialog diag = PurchaseDialog.Companion.newInstance(isFinish, PurchaseDialogFragment.PurchaseType.LargePack.INSTANCE);
        diag.show(getSupportFragmentManager(), PurchaseDialog.class.getName());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // No return here, so a successful purchase result still goes through the checks below.
        if (requestCode == RequestCodes.PURCHASE && resultCode == RESULT_OK) {
            onDialogPrepare();
        }
        // A successful game result that qualifies for rating only sets the flag and returns, so
        // neither promotion nor ad runs this time; onPostResume shows the dialog once resumed.
        if (RequestCodes.isGameRequest(requestCode) && resultCode == RESULT_OK && RateAppDialog.Companion.shouldShowRateDialog(this)) {
            this.rateDialogPending = true;
            return;
        }
        PurchaseDialogFragment.PromoAction promotion = PurchaseDialogFragment.Companion.checkPromo(this, getGameProgress().hasAnimal(this));
        // Without a promotion, or outside the two game screens, the ad check runs; with both, the
        // promotion action runs and the purchase dialog opens instead of an ad.
        if (promotion == null || !isGameScreen()) {
            showAdIfRequested(data);
            return;
        }
        promotion.getAction().invoke(this);
        showPurchaseDialog(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExtensionsKt.hideSystemUi(this);
        // Must precede any miniGameFinished call, since isInteractionExpired reads this start
        // time.
        this.initTimeInteraction = new Date();
        // Resolving the observer here also resolves the music config through its parameters
        // function.
        getLifecycle().addObserver(getLifecycleObserver());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A null token removes every pending callback, including a queued unlock dialog.
        this.mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // The rate dialog is handled before the unlock dialog; each flag is cleared before showing
        // so it fires once.
        if (this.rateDialogPending) {
            this.rateDialogPending = false;
            showDialogRate$default(this, null, 1, null);
        }
        if (this.newDinoPending) {
            this.newDinoPending = false;
            showNewDinoUnlocked$default(this, null, 1, null);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Re-applied on every focus gain, not only in onCreate.
            ExtensionsKt.hideSystemUi(this);
        }
    }

    public BaseActivity() {
        // The music config is looked up under this named qualifier.
        StringQualifier musicQualifier = QualifierKt.named("MAIN_MUSIC_CONFIG");
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.musicConfig$delegate = LazyKt.lazy(lazyThreadSafetyMode, new MusicConfigLazy(this, musicQualifier, null));
        // Unsynchronized lazy for the view model, so its first read must happen on one thread; the
        // other delegates use synchronized lazies.
        this.adsFlow$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazy(this, null, null, null));
        this.adsService$delegate = LazyKt.lazy(lazyThreadSafetyMode, new AdsServiceLazy(this, null, null));
        this.gameProgress$delegate = LazyKt.lazy(lazyThreadSafetyMode, new GameProgressLazy(this, null, null));
        // Bound to the main looper explicitly, whatever thread constructs the activity.
        this.mainHandler = new Handler(Looper.getMainLooper());
        final BaseActivity baseActivity = this;
        // Parameters come from a function, so getMusicConfig runs only when the observer is first
        // resolved.
        this.lifecycleObserver$delegate = LazyKt.lazy(lazyThreadSafetyMode, new LifecycleObserverLazy(baseActivity, null, new Function0() {
            @Override
            public final Object invoke() {
                ParametersHolder lifecycleObserver_delegate$lambda$4;
                lifecycleObserver_delegate$lambda$4 = BaseActivity.lifecycleObserver_delegate$lambda$4(baseActivity);
                return lifecycleObserver_delegate$lambda$4;
            }
        }));
    }
}
