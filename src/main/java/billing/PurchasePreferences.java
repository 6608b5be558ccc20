/*
 * Persists per-product purchase flags and timestamps in SharedPreferences under keys the caller
 * supplies. setPurchaseState writes a state name and the current date in one edit. isBought and
 * isNotBought read that name back. getDate reads a stored date and seeds it with the current time
 * on first access.
 */
package billing;

import android.content.SharedPreferences;

import app.logging.DateUtils;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class PurchasePreferences {
    private final SharedPreferences preferences;

    public enum PurchaseState {
        NOT_SET,
        BOUGHT,
        NOT_BOUGHT;

        private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    }

    public PurchasePreferences(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "preferences");
        this.preferences = sharedPreferences;
    }

    /**
     * On a missing or empty value, stores the current time under the key and returns it, so later
     * calls return that first-access date.
     */
    public final Date getDate(String str) {
        Intrinsics.checkNotNullParameter(str, "dateKey");
        String string = this.preferences.getString(str, "");
        if (string != null && string.length() != 0) {
            return DateUtils.parseDate(string);
        }
        Date date = new Date();
        this.preferences.edit().putString(str, DateUtils.formatDate(date)).apply();
        return date;
    }

    /**
     * Returns true if the flag for this sku is already set. Otherwise it sets the flag and returns
     * false, so only the first call per sku sees false.
     */
    public final boolean markPurchaseEventSent(String str) {
        Intrinsics.checkNotNullParameter(str, "sku");
        String str2 = "purchase_event_sent_" + str;
        if (this.preferences.getBoolean(str2, false)) {
            return true;
        }
        this.preferences.edit().putBoolean(str2, true).apply();
        return false;
    }

    public final boolean isNotBought(String str) {
        Intrinsics.checkNotNullParameter(str, "purchaseKey");
        // The NOT_SET default makes an unknown key neither bought nor not bought. valueOf throws
        // IllegalArgumentException if the stored string is not one of the three enum names.
        String string = this.preferences.getString(str, "NOT_SET");
        return PurchaseState.valueOf(string != null ? string : "") == PurchaseState.NOT_BOUGHT;
    }

    public final boolean isBought(String str) {
        Intrinsics.checkNotNullParameter(str, "purchaseKey");
        String string = this.preferences.getString(str, "NOT_SET");
        return PurchaseState.valueOf(string != null ? string : "") == PurchaseState.BOUGHT;
    }

    /**
     * Both values go into one editor and are applied asynchronously together, so the state and its
     * date are written as a pair.
     */
    public final void setPurchaseState(String str, boolean isBought, String str2) {
        Intrinsics.checkNotNullParameter(str, "purchaseKey");
        Intrinsics.checkNotNullParameter(str2, "dateKey");
        this.preferences.edit().putString(str, (isBought ? PurchaseState.BOUGHT : PurchaseState.NOT_BOUGHT).name()).putString(str2, DateUtils.formatDate(new Date())).apply();
    }
}
