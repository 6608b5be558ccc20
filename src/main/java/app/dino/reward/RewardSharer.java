/*
 * Defines the app's rewards and runs their rate and share actions. The public methods return fixed
 * lists or single rewards of several kinds (progress, record, record count, progress count, quiz,
 * rate and share), each keyed by a RewardRegistry id. Rate and share rewards carry callbacks that
 * lead back into the private static helpers here. A share callback saves the bitmap, then sends it
 * to the chosen app's package from an Activity, or opens a social link when that app is not
 * installed. The class also holds one selected reward through a getter and setter.
 */
package app.dino.reward;

import app.lifecycle.BaseActivity;

import app.util.AppUtils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.example.ignacio.dinosaurencyclopedia.R;
import com.example.ignacio.dinosaurencyclopedia.dino.ExtensionsKt;
import com.example.ignacio.dinosaurencyclopedia.minigames.quiz.domain.model.QuizType;

import app.reward.Reward;
import app.reward.RewardRegistry;
import app.reward.ShareTarget;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RewardSharer {
    /**
     * Starts as null and is assigned only by setReward, so getReward returns null until a reward
     * has been set.
     */
    private Reward reward;

    /**
     * Each list method builds a new list on every call. Every entry pairs a RewardRegistry key
     * with title and description string resources and a lowercase name string, and the numeric
     * arguments are passed through unchanged.
     */
    public final List<Reward> tarbosaurusRewards() {
        return CollectionsKt.listOf(new Reward.ProgressReward(RewardRegistry.RewardId.TARBOSAURUS.getKey(), R.string.reward_title_tarbosaurus, R.string.reward_description_tarbosaurus, 9, "tarbosaurus"));
    }

    public final List<Reward> pinacosaurusRewards() {
        // Both record rewards share the same description resource and differ only in key, title,
        // number and name.
        return CollectionsKt.listOf((new Reward.RecordReward(RewardRegistry.RewardId.PINACOSAURUS.getKey(),
                R.string.reward_title_pinacosaurus, R.string.reward_description_records, 18, "pinacosaurus", false,
                32, null)), (new Reward.RecordReward(RewardRegistry.RewardId.DREADNOUGHTUS.getKey(),
                R.string.reward_title_dreadnoughtus, R.string.reward_description_records, 15, "dreadnoughtus", false)
        ));
    }

    public final List<Reward> irritatorRewards() {
        return CollectionsKt.listOf(
                (new Reward.RecordCountReward(RewardRegistry.RewardId.IRRITATOR.getKey(), R.string.reward_title_irritator,
                        R.string.reward_description_records_count, 8, "irritator", false, 32, null)),
                (new Reward.RecordCountReward(RewardRegistry.RewardId.TITANOSAURUS.getKey(),
                        R.string.reward_title_titanosaurus, R.string.reward_description_records_count,
                        9, "titanosaurus", false)),
                new Reward.RecordCountReward(RewardRegistry.RewardId.ATROCIRAPTOR.getKey(),
                        R.string.reward_title_atrociraptor, R.string.reward_description_records_count,
                        10, "atrociraptor", false)
        );
    }

    public final List<Reward> nigersaurusRewards() {
        return CollectionsKt.listOf((new Reward.ProgressCountReward(RewardRegistry.RewardId.NIGERSAURUS.getKey(),
                R.string.reward_title_nigersaurus, R.string.reward_description_progress_count,
                15, "nigersaurus", false, 32, null)));
    }

    public final List<Reward> olorotitanRewards() {
        // Six quiz rewards: three trivial ones at easy, medium and hard with matching difficulty
        // label resources, and three cinema ones that are all labelled easy.
        return CollectionsKt.listOf((new Reward.QuizReward(RewardRegistry.RewardId.OLOROTITAN.getKey(),
                        R.string.reward_title_olorotitan, R.string.reward_description_quiz,
                        QuizType.Trivial.Easy.INSTANCE, 7, R.string.quiz_difficulty_easy, "olorotitan", false,
                        128, null)),
                (new Reward.QuizReward(RewardRegistry.RewardId.DIABLOCERATOPS.getKey(),
                        R.string.reward_title_diabloceratops, R.string.reward_description_quiz,
                        QuizType.Trivial.Medium.INSTANCE, 7, R.string.quiz_difficulty_medium, "diabloceratops",
                        false)
                ),
                (new Reward.QuizReward(RewardRegistry.RewardId.AQUILOPS.getKey(),
                        R.string.reward_title_aquilops, R.string.reward_description_quiz,
                        QuizType.Trivial.Hard.INSTANCE, 7, R.string.quiz_difficulty_hard, "aquilops", false)),
                (new Reward.QuizReward(RewardRegistry.RewardId.ANUROGNATHUS.getKey(),
                        R.string.reward_title_anurognathus, R.string.reward_description_quiz_short,
                        QuizType.Cinema.INSTANCE, 7, R.string.quiz_difficulty_easy, "anurognathus", false)),
                (new Reward.QuizReward(RewardRegistry.RewardId.MOROS_INTREPIDUS.getKey(),
                        R.string.reward_title_moros_intrepidus, R.string.reward_description_quiz_short,
                        QuizType.Cinema.INSTANCE, 8, R.string.quiz_difficulty_easy, "moros_intrepidus", false)),
                (new Reward.QuizReward(RewardRegistry.RewardId.PYRORAPTOR.getKey(),
                        R.string.reward_title_pyroraptor, R.string.reward_description_quiz_short,
                        QuizType.Cinema.INSTANCE, 9, R.string.quiz_difficulty_easy, "pyroraptor", false))
        );
    }

    public final Reward getReward() {
        return this.reward;
    }

    /**
     * Returns a new rate reward on each call; its callback takes a Context and hands it to
     * showRewardOrStore.
     */
    public final Reward.RateReward tyrannotitanReward() {
        return new Reward.RateReward(RewardRegistry.RewardId.TYRANNOTITAN.getKey(), R.string.reward_title_tyrannotitan, R.string.reward_description_rate_share, "tyrannotitan", (context) -> showRewardOrStore(context));
    }

    public final List<Reward> giraffatitanRewards() {
        // Each lambda captures this instance and passes it to a static helper, which then calls
        // the private shareImage on it; the three entries differ in key, title, name and target
        // app.
        return CollectionsKt.listOf((new Reward.ShareReward(RewardRegistry.RewardId.GIRAFFATITAN.getKey(), R.string.reward_title_giraffatitan, R.string.reward_description_rate_share, "giraffatitan", (context, bitmap) -> shareToInstagram(this, context, bitmap))),
                (new Reward.ShareReward(RewardRegistry.RewardId.ARCHAEOPTERYX.getKey(), R.string.reward_title_archaeopteryx, R.string.reward_description_rate_share, "archaeopteryx", (context, bitmap) -> shareToTwitter(this, context, bitmap))),
                (new Reward.ShareReward(RewardRegistry.RewardId.ARAGOSAURUS.getKey(), R.string.reward_title_aragosaurus, R.string.reward_description_rate_share, "aragosaurus", (context, bitmap) -> shareToFacebook(this, context, bitmap)))
        );
    }

    public final void setReward(Reward reward) {
        // Throws at once on null, so after the first successful call getReward never returns null.
        Intrinsics.checkNotNullParameter(reward, "reward");
        this.reward = reward;
    }


    /**
     * Returns Unit.INSTANCE as the callback's result in both branches.
     */
    private static final Unit showRewardOrStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "it");
        // Only a BaseActivity can show the in-app rating dialog; any other Context gets the store
        // page for the app's own package instead.
        BaseActivity baseActivity = context instanceof BaseActivity ? (BaseActivity) context : null;
        if (baseActivity != null) {
            baseActivity.showDialogRate("reward");
        } else {
            AppUtils.openStoreListing(context, AppUtils.StoreLinkType.APP, context.getPackageName());
        }
        return Unit.INSTANCE;
    }

    /**
     * The three share helpers differ only in target package and ShareTarget, and each rejects a
     * null context or bitmap before sharing.
     */
    private static final boolean shareToInstagram(RewardSharer sharer, Context context, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        return sharer.shareImage(context, bitmap, "com.instagram.android", ShareTarget.INSTAGRAM);
    }

    private static boolean shareToTwitter(RewardSharer sharer, Context context, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        return sharer.shareImage(context, bitmap, "com.twitter.android", ShareTarget.TWITTER);
    }

    private static boolean shareToFacebook(RewardSharer sharer, Context context, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        return sharer.shareImage(context, bitmap, "com.facebook.katana", ShareTarget.FACEBOOK);
    }

    private boolean shareImage(Context context, Bitmap bitmap, String packageName, ShareTarget target) {
        // When the package is installed, the result comes from shareImageToPackage; in every other
        // case the method returns true.
        if (AppUtils.isPackageInstalled(context, packageName)) {
            Activity activity = context instanceof Activity ? (Activity) context : null;
            if (activity != null) {
                // The bitmap is written under the name "tmp_file" so that a content Uri can be
                // handed to the target app; a null Uri fails the check on the next line.
                Uri uri = AppUtils.saveBitmapAndGetUri(context, bitmap, "tmp_file");
                Intrinsics.checkNotNullExpressionValue(uri, "saveBitmapAndGetUri(...)");
                return ExtensionsKt.shareImageToPackage(activity, uri, packageName);
            }
        } else {
            // the target app is missing, so point the user to it instead
            AppUtils.openSocialLink(context, target);
        }
        return true;
    }
}
