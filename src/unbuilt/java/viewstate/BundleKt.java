/*
 * Helpers over Android Bundle for copying, merging, and storing or removing values by key.
 */
package viewstate;

import android.os.Bundle;

import java.util.List;

import w8.p_2;

public abstract class BundleKt {
    public static Bundle copyBundle(Bundle source) {
        p_2.f(source, "source");
        // The Bundle copy constructor copies the mappings, not the values they point to.
        return new Bundle(source);
    }

    public static final void mergeBundle(Bundle $this$mergeBundle, Bundle from) {
        p_2.f(from, "from");
        // Where a key exists in both bundles, the value from "from" wins.
        $this$mergeBundle.putAll(from);
    }

    public static final void putBundleValue(Bundle $this$putBundleValue, String key, Bundle value) {
        p_2.f(key, "key");
        p_2.f(value, "value");
        $this$putBundleValue.putBundle(key, value);
    }

    public static final void putStringList(Bundle $this$putStringList, String key, List value) {
        p_2.f(key, "key");
        p_2.f(value, "value");
        // putStringArrayList needs an ArrayList, so the list is first converted by
        // AnimalAdsProvider.toArrayList.
        $this$putStringList.putStringArrayList(key, AnimalAdsProvider.toArrayList(value));
    }

    public static final void removeKey(Bundle $this$removeKey, String key) {
        p_2.f(key, "key");
        // Removing a key that is not present leaves the bundle unchanged.
        $this$removeKey.remove(key);
    }
}
