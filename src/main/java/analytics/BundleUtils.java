/*
 * Builds a single-entry Bundle that maps one string key to one string value. Kotlin null checks
 * reject a null key or value.
 */
package analytics;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public abstract class BundleUtils {
    public static final Bundle createBundle(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
