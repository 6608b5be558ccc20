/*
 * Sends Firebase Analytics events through a singleton. Every send first fetches the
 * FirebaseAnalytics instance and sets the user property "Idioma" to the current language from
 * LocaleHelper, then logs the event with a Bundle of parameters. The static entry points skip
 * logging when the context is null. The two counter methods increment a count stored through
 * PreferenceUtils and report the new value as a string parameter.
 */
package analytics;

import app.util.LocaleHelper;
import app.util.PreferenceUtils;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsLogger {
    public static final AnalyticsLogger INSTANCE = new AnalyticsLogger();

    private AnalyticsLogger() {
    }

    private final FirebaseAnalytics getAnalytics(Context context) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
        // This is set on every lookup, so the language property matches the current locale before
        // each event.
        firebaseAnalytics.setUserProperty("Idioma", LocaleHelper.getLanguage(context));
        return firebaseAnalytics;
    }

    private final void sendEvent(FirebaseAnalytics firebaseAnalytics, String ev, Bundle bundle) {
        firebaseAnalytics.logEvent(ev, bundle);
    }

    public static final void logEventWithParams(Context context, String eventName, Bundle params) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(params, "params");
        if (context != null) {
            FirebaseAnalytics analytics = INSTANCE.getAnalytics(context);
            INSTANCE.sendEvent(analytics, eventName, params);
        }
    }

    /**
     * Mask bit 4 replaces the given bundle with an empty one. logEvent passes mask 4, so its
     * events carry no parameters.
     */
    public static void logEventWithParams$default(Context context, String eventName, Bundle bundle, int mask, Object obj) {
        if ((mask & 4) != 0) {
            bundle = new Bundle();
        }
        logEventWithParams(context, eventName, bundle);
    }

    public static final void logEvent(Context ctx, String eventName) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        logEventWithParams$default(ctx, eventName, null, 4, null);
    }

    public final void logDinoUnlocked(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        FirebaseAnalytics analytics = getAnalytics(context);
        Bundle bundle = new Bundle();
        // The increment happens on each call before the event is sent, so the reported amount is
        // the new stored total.
        bundle.putString("dinosaur_amount", String.valueOf(PreferenceUtils.incrementDinosaursUnlockedAmount(context)));
        sendEvent(analytics, "dino_unlocked", bundle);
    }

    public final void logTotalAdsShown(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        FirebaseAnalytics analytics = getAnalytics(context);
        Bundle bundle = new Bundle();
        bundle.putString("total_ads_shown", String.valueOf(PreferenceUtils.incrementInterstitialDisplayedAmount(context)));
        sendEvent(analytics, "total_ads_shown", bundle);
    }
}
