/*
 * Keeps app state in the default SharedPreferences: purchase flags, session and play counters,
 * ad-related counters and timestamps, best minigame scores, completed reward worlds, a user test
 * group and a music switch. Most methods open the default preferences themselves, so each value
 * written by one method is read back by another under the same literal key. Dates are stored as
 * DateUtils text, and "not_set" marks a missing date or group. Writes use apply, which updates the
 * in-memory values at once and saves to disk in the background, so a later read sees the new
 * value. A few methods, including the score ones, are instance methods reached through INSTANCE.
 */
package app.util;

import kotlin.text.StringsKt;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import app.logging.DateUtils;
import app.reward.Progress;
import app.reward.RewardExtensionsKt;

import com.example.ignacio.dinosaurencyclopedia.minigames.quiz.domain.model.QuizType;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PreferenceUtils {
    /**
     * updateScore, getScore and the other instance methods are called through this single object;
     * static methods also use it for getSessions and getRewardWorldsCompleted.
     */
    public static final PreferenceUtils INSTANCE = new PreferenceUtils();
    private static final String PROMOTION_KEY = "promotion_dinosaurs";
    private static final String TAG = "PreferenceUtils";

    /**
     * Names the preference key under which a minigame's best score is kept. Each subclass passes
     * its key and a null marker to the public constructor, which forwards to the private one.
     */
    public static abstract class ScoreKey {
        private final String key;

        private ScoreKey(String str) {
            this.key = str;
        }

        public ScoreKey(String str, DefaultConstructorMarker defaultConstructorMarker) {
            this(str);
        }

        public static final class BattleScore extends ScoreKey {
            public static final BattleScore INSTANCE = new BattleScore();

            private BattleScore() {
                super("mg_parts_score", null);
            }
        }

        public static final class QuizScore extends ScoreKey {
            public QuizScore(QuizType quizType) {
                // Each quiz type gets its own key: "mg_quiz_score:" followed by the code
                // quizTypeCode returns, so each type keeps a separate best score.
                super("mg_quiz_score:" + RewardExtensionsKt.quizTypeCode(quizType), null);
            }
        }

        public final String getKey() {
            return this.key;
        }

        public static final class HabitatsScore extends ScoreKey {
            public static final HabitatsScore INSTANCE = new HabitatsScore();

            private HabitatsScore() {
                super("mg_habitats_score", null);
            }
        }

        public static final class LookAndFindScore extends ScoreKey {
            public static final LookAndFindScore INSTANCE = new LookAndFindScore();

            private LookAndFindScore() {
                super("mg_look_and_find_score", null);
            }
        }
    }

    private PreferenceUtils() {
    }

    /**
     * Stores the current time as formatted text under "offer_start_time" so getOfferStartTime can
     * parse it back. completeFirstTimeDinoAd is its caller.
     */
    private static final void saveOfferStartTime(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editorEdit = preferences.edit();
        String formatted = DateUtils.formatDate(new Date());
        editorEdit.
                putString("offer_start_time", formatted).apply();
    }

    public static final void setIceAgePackage(Context context, boolean value) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences.Editor editorEdit = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editorEdit.putBoolean("billing_ice_age_package", value).apply();
    }

    public static final void setPremiumUser(Context context, Boolean bool) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editorEdit = preferences.edit();
        // A null argument fails here, before any value is written.
        Intrinsics.checkNotNull(bool);
        editorEdit.putBoolean("billing_premium_user", bool.booleanValue()).apply();
    }

    public static final void setStoredFlag(Context context, boolean value) {
        Intrinsics.
                checkNotNullParameter(context, "context");
        SharedPreferences.Editor editorEdit = PreferenceManager.getDefaultSharedPreferences(context).edit();
        // The key comes from a string resource, the same one isStoredFlagEnabled reads with a
        // default of true.
        editorEdit.putBoolean(context.getString(2131952256), value).apply();
    }

    public static final void incrementSessions(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editorEdit = preferences.edit();
        // Reads through getSessions, which also logs the old count, then stores one more.
        int sessions = INSTANCE.getSessions(context) + 1;
        editorEdit.putInt("sessions"
                ,
                sessions).apply();
    }

    public static final boolean isFirstTimeDinoAdRunOut(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // True until completeFirstTimeDinoAd stores false.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("first_time_dino_ad_run_out", true);
    }

    public static final void setDinoSlotStartTime(Context context, Date date) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(date, "date");
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String formatted = DateUtils.formatDate(date);
        // Stored as DateUtils text so getDinoSlotStartTime can parse it back;
        // resetDinoSlotStartTime replaces it with "not_set".
        preferences.edit().putString("dino_slot_start_time", formatted).apply();
    }

    public static final void resetDinoSlotStartTime(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editorEdit = preferences.edit();
        // The "not_set" marker makes getDinoSlotStartTime return null instead of parsing.
        editorEdit.putString("dino_slot_start_time", "not_set").apply();
    }

    /**
     * Returns the new count, not the old one. A missing key reads as 0, so the first call stores
     * and returns 1. The two increment methods below follow the same read, add one, store and
     * return steps on their own keys.
     */
    public static final int incrementDinosaursUnlockedAmount(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        int count = preferences.getInt("dinosaurs_unlocked_amount",
                0);
        SharedPreferences.Editor editorEdit = preferences.edit();
        int i = count + 1;
        editorEdit.putInt("dinosaurs_unlocked_amount", i).apply();
        return i;
    }

    /**
     * resetDinosaursSlotUnlocked sets this counter back to 0; the unlocked-amount counter above
     * has no reset here.
     */
    public static final int incrementDinosaursSlotUnlocked(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        int count = preferences.getInt("dinosaurs_slot_unlocked", 0);
        SharedPreferences.Editor editorEdit = preferences.edit();
        int i = count + 1;
        editorEdit.putInt("dinosaurs_slot_unlocked", i).apply();
        return i;
    }

    public static final int incrementInterstitialDisplayedAmount(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        int count = preferences.getInt("interstitial_displayed_amount", 0);
        SharedPreferences.Editor editorEdit = preferences.edit();
        int i = count + 1;
        editorEdit.putInt("interstitial_displayed_amount", i).apply();
        return i;
    }

    public static final boolean isIceAgePackageOwned(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getBoolean("billing_ice_age_package", false);
    }

    public static final boolean isMusicEnabled(SharedPreferences preferences) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        // Music counts as enabled until setMusicEnabled stores false.
        return preferences.getBoolean("music_enable", true);
    }

    /**
     * Keeps only the best score for the key and reports the change as a Progress of the old and
     * resulting values, both as floats. A missing key counts as 0. With 40 stored, a new score of
     * 55 writes 55 and returns Progress(40, 55); a new score of 30 or 40 writes nothing and
     * returns Progress(40, 40).
     */
    public final Progress updateScore(Context context, ScoreKey type, int newScore) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(type, "type");
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        float oldValue = preferences.getInt(type.getKey(), 0);
        float newValue = newScore;
        boolean improved = newValue > oldValue;
        if (improved) {
            preferences.edit().putInt(type.getKey(), newScore).apply();
        }
        float value = improved ? newValue : oldValue;
        return new Progress(oldValue, value);
    }

    public final void setMusicEnabled
            (SharedPreferences preferences, boolean enabled) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        preferences.edit().putBoolean("music_enable", enabled).apply();
    }

    // Counts the non-empty entries of the colon-separated list of completed reward worlds
    public final int getTimesPlayedByRewards(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String rewardWorldsCompleted = getRewardWorldsCompleted(context);
        // Kotlin's split keeps empty pieces, so the filter below is what drops them. "a::b" splits
        // into "a", "" and "b" and counts 2, and an empty stored string gives one empty piece and
        // counts 0.
        Iterable parts = StringsKt.split(rewardWorldsCompleted, new String[]{":"}, false, 0);
        ArrayList arrayList = new ArrayList();
        for (Object obj : parts) {
            if (((String) obj).length() > 0) {
                arrayList.add(obj);
            }
        }
        return arrayList.size();
    }

    public static final void assignUserTest(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A group that is already assigned is kept, so only the first call for a user writes a
        // value.
        if (!Intrinsics.areEqual(getUserTest(context), "not_set")) {
            return;
        }
        // The draw is not used; every new user is put in group C
        Random random = new Random();
        random.nextInt(2);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editorEdit = preferences.edit();
        editorEdit.putString("userTest", "C").apply();
        Logger2.log(TAG, "User test type: " + "C");
    }

    public static final int getDinosaursUnlockedAmount(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("dinosaurs_unlocked_amount", 0);
    }

    public static final boolean isBillingPremiumUser(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getBoolean("billing_premium_user", false);
    }

    public static final void setReptilesPackage(Context context, boolean value) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences.Editor editorEdit = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editorEdit.putBoolean("billing_reptiles_package", value).apply();
    }

    private final String getRewardWorldsCompleted(Context context) {
        String string = PreferenceManager.getDefaultSharedPreferences(context).getString("reward_worlds_completed", "");
        // A null from getString becomes an empty string, so callers can split the result without a
        // null check.
        return string == null ? "" : string;
    }

    public static final boolean isStoredFlagEnabled(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Defaults to true when nothing is stored under the resource key.
        return preferences.getBoolean(context.getString(2131952256), true);
    }

    public static final void setOceanPackage(Context context, boolean value) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences.Editor editorEdit = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editorEdit.putBoolean("billing_ocean_package", value).apply();
    }

    public static final int getSessions(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        int sessions = preferences.getInt("sessions", 0);
        // Logs the count on every read, including the read made by incrementSessions.
        Logger2.log(TAG, "Pref sessions: " + sessions);
        return sessions;
    }

    public static final int getTimesPlayedCount(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Same "times_played" key that getTimesPlayedFrom reads and incrementTimesPlayed raises.
        return preferences.getInt("times_played", 0);
    }

    public static final boolean isOceanPackageOwned(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getBoolean("billing_ocean_package", false);
    }

    public static final boolean isReptilesPackageOwned(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getBoolean("billing_reptiles_package", false);
    }

    public static final String getUserTest(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String string = preferences.getString("userTest", "not_set");
        // Returns "not_set" when no group is stored; assignUserTest compares against exactly that
        // text.
        return string == null ? "" : string;
    }

    public static final void resetDinosaursSlotUnlocked(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editorEdit = preferences.edit();
        editorEdit.putInt("dinosaurs_slot_unlocked", 0).apply();
    }

    public static final int getDinosaursSlotUnlocked(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getInt("dinosaurs_slot_unlocked", 0);
    }

    public static final void resetSessions(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editorEdit = preferences.edit();
        editorEdit.putInt("sessions", 0).apply();
    }

    public static final void completeFirstTimeDinoAd(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editorEdit = preferences.edit();
        editorEdit.putBoolean("first_time_dino_ad_run_out", false).apply();
        saveOfferStartTime(context);
    }

    public static final int getTimesPlayed(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Reads the separate "timesPlayed" key, with a default of 4, not the "times_played"
        // counter.
        return preferences.getInt("timesPlayed", 4);
    }

    public static final Date getDinoSlotStartTime(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String string = preferences.getString("dino_slot_start_time", "not_set");
        // "not_set" is both the default and what resetDinoSlotStartTime writes, so a time that was
        // never set and a reset time both give null.
        if (Intrinsics.areEqual("not_set", string)) {
            return null;
        }
        return DateUtils.parseDate(string);
    }

    public static final Date getOfferStartTime(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String string = preferences.getString("offer_start_time", "not_set");
        // Null until completeFirstTimeDinoAd has stored a time.
        if (Intrinsics.areEqual("not_set", string)) {
            return null;
        }
        return DateUtils.parseDate(string);
    }

    public static final void addRewardWorldCompleted(Context context, String worldId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(worldId, "worldId");
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String rewardWorldsCompleted = INSTANCE.getRewardWorldsCompleted(context);
        // A world that is already in the list is not added again.
        if (StringsKt.split(rewardWorldsCompleted, new String[]{":"}, false, 0).contains(worldId)) {
            return;
        }
        // The separator is added only when the list already has entries: adding "w1" to "" stores
        // "w1", then adding "w2" stores "w1:w2".
        String entry = rewardWorldsCompleted.length() != 0 ? ":" + worldId : worldId;
        preferences.edit().putString("reward_worlds_completed", rewardWorldsCompleted + entry).apply();
    }

    public static final int getTimesPlayedFrom(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "preferences");
        return sharedPreferences.getInt("times_played", 0);
    }

    public static final int getTimesPlayedWithoutAds(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // incrementTimesPlayed raises this only for non-premium plays without ads.
        return preferences.getInt("times_played_without_ads", 0);
    }

    public final int getScore(Context context, ScoreKey type) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(type, "type");
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // A missing key yields 0, the same baseline updateScore compares against.
        return preferences.getInt(type.getKey(), 0);
    }

    public final List getPromotionDinosaurs(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "preferences");
        String string = sharedPreferences.getString(PROMOTION_KEY, "");
        // Kotlin's split of an empty string returns one empty element, so a missing value gives a
        // list holding a single empty string. The empty-list branch runs only when getString
        // returns null.
        List parts = string != null ? StringsKt.split(string, new String[]{","}, false, 0) : null;
        return parts == null ? CollectionsKt.emptyList() : parts;
    }

    /**
     * Counts distinct days of play by comparing the stored day of the year with today's, starting
     * from 1. On the very first call getOrInitLastDate stores today, so nothing is added. If the
     * stored day is 100 and today is 101, a count of 3 becomes 4 and lastDate becomes 101; further
     * calls on day 101 return 4 unchanged. Any difference counts, so moving from the last day of a
     * year to day 1 also adds one.
     */
    public static final int updateDaysPlaying(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        int daysPlaying = preferences.getInt("daysPlaying", 1);
        int orInitLastDate = getOrInitLastDate(context);
        if (DateHelper.isDayOfYearChanged(orInitLastDate)) {
            daysPlaying++;
            preferences.edit().putInt("daysPlaying", daysPlaying).apply();
            preferences.
                    edit().putInt("lastDate", DateHelper.getDayOfYear()).apply();
        }
        Logger2.log(TAG, "Pref initDate: " + orInitLastDate + ", daysPlaying: " + daysPlaying);
        return daysPlaying;
    }

    private static final int getOrInitLastDate(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        int lastDate = preferences.getInt("lastDate", -1);
        // -1 is never a day of the year, so it marks a key that was never written.
        if (lastDate != -1) {
            return lastDate;
        }
        int today = DateHelper.getDayOfYear();
        preferences.edit().putInt("lastDate", today).apply();
        return today;
    }

    public static final void incrementTimesPlayed(
            Context context, boolean includeAds) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        int timesPlayedCount = getTimesPlayedCount(context);
        // The total is raised on every call, before the premium and ad checks.
        preferences.edit().putInt("times_played", timesPlayedCount + 1).apply();
        // Premium users and plays that included ads stop here, so only non-premium plays without
        // ads raise the second counter.
        if (isBillingPremiumUser
                (context) || includeAds) {
            return;
        }
        int timesPlayedWithoutAds = getTimesPlayedWithoutAds(context);
        preferences.edit().putInt("times_played_without_ads", timesPlayedWithoutAds + 1).apply();
    }
}
