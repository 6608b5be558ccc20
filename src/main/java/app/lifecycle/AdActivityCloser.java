/*
 * On Android API levels 26 and 27 only, remembers the most recently created activity and, when it
 * is an ad activity while an interstitial is shown, schedules a check 32 seconds later that
 * finishes it if that still holds. Creation callbacks feed trackActivity, which overwrites a weak
 * reference that the delayed check reads, so the check acts on whichever activity was tracked
 * last. The AdManager is resolved lazily through Koin, and only when a check gets past its first
 * two conditions.
 */
package app.lifecycle;

import app.ads.AdManager;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import java.lang.ref.WeakReference;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.mp.KoinPlatformTools;

/**
 * On Android 8.0 and 8.1, finishes an ad activity that is still open 32 seconds
 * after it was created while an interstitial is being shown.
 */
public final class AdActivityCloser implements Application.ActivityLifecycleCallbacks, KoinComponent {

    /**
     * Weak, so a tracked activity can still be collected after it is destroyed; it starts empty,
     * so any check before the first creation returns false.
     */
    private WeakReference<Activity> activityRef = new WeakReference<>(null);

    private final Lazy adService$delegate;

    public AdActivityCloser() {
        final AdActivityCloser adActivityCloser = this;
        // Koin's default lazy mode sets the thread-safety; no qualifier or parameters are passed
        // to the lookup.
        this.adService$delegate = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new AdServiceLazy(adActivityCloser, null, null));
    }

    private final void trackActivity(Activity activity) {
        if (Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27) {
            // Replaced on every creation on these API levels, even when no check is scheduled.
            this.activityRef = new WeakReference<>(activity);
            if (isAdActivityShowing()) {
                // Handler on the calling thread's looper; activity creation callbacks arrive on
                // the main thread, so the delayed check runs there too.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        AdActivityCloser.finishAdActivity(AdActivityCloser.this);
                    }
                }, 32000L);
            }
        }
    }

    private static final void finishAdActivity(AdActivityCloser this$0) {
        // Checked again at fire time, because the interstitial may have closed or another activity
        // may have been created during the 32 seconds.
        if (this$0.isAdActivityShowing()) {
            // Any failure while finishing the activity is ignored
            try {
                Activity activity = this$0.activityRef.get();
                if (activity != null) {
                    activity.finish();
                }
            } catch (Throwable th) {
            }
        }
    }

    private final AdManager getAdService() {
        return (AdManager) this.adService$delegate.getValue();
    }

    private final boolean isAdActivityShowing() {
        Activity activity = this.activityRef.get();
        // True only when an activity is tracked, its class name contains "AdActivity"
        // (case-sensitive), and the ad service reports an interstitial shown; short-circuiting
        // keeps the Koin lookup from happening for any other activity.
        return (activity == null || !StringsKt.contains(activity.getClass().getName(), "AdActivity", false) || !getAdService().isInterstitialShown()) ? false : true;
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Only creation is tracked; the other callbacks just check their arguments are not null.
        trackActivity(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
