/*
 * Helpers over Reward that save each reward's status in SharedPreferences under its id, as a
 * RewardStatus ordinal. They also compute a 0–1 progress fraction from the user's level or stored
 * minigame scores, and assemble a RewardCardInfo for display. markReady and markCollected write
 * the ordinal; getStatus, isNotReady and isCollected read it back. buildCardInfo combines status,
 * fraction and resource strings. Writes use apply, so later reads from the same SharedPreferences
 * see them at once.
 */
package app.reward;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.example.ignacio.dinosaurencyclopedia.DataModel.Level;
import com.example.ignacio.dinosaurencyclopedia.R;
import com.example.ignacio.dinosaurencyclopedia.minigames.quiz.domain.model.QuizType;

import app.util.PreferenceUtils;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class RewardExtensionsKt {

    public static final void markCollected(Reward reward, SharedPreferences prefs) {

        Intrinsics.checkNotNullParameter(reward, "<this>");

        Intrinsics.checkNotNullParameter(prefs, "prefs");

        // Stores ordinal 2 because COLLECTED is third in RewardStatus; reordering that enum would
        // change what saved values mean.
        prefs.edit().putInt(reward.getId(), RewardStatus.COLLECTED.ordinal()).apply();

    }

    public static final boolean isCollected(Reward reward, SharedPreferences prefs) {

        Intrinsics.checkNotNullParameter(reward, "<this>");

        Intrinsics.checkNotNullParameter(prefs, "prefs");

        // The default 0 is NOT_READY's ordinal, so a reward with nothing saved reads as not
        // collected. This compares raw ints, without the range check that getStatus applies.
        return prefs.getInt(reward.getId(), 0) == RewardStatus.COLLECTED.ordinal();
    }

    public static final boolean isNotReady(Reward reward, SharedPreferences prefs) {

        Intrinsics.checkNotNullParameter(reward, "<this>");

        Intrinsics.checkNotNullParameter(prefs, "prefs");

        return getStatus(reward, prefs) == RewardStatus.NOT_READY;
    }

    /**
     * Indica si el progreso normalizado de una recompensa alcanza el 99 %.
     */
    public static final boolean isNearlyComplete(Reward reward, Context context) {
        Intrinsics.checkNotNullParameter(reward, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        // The threshold is 0.99 rather than 1.0; for example, a score of 99 against a goal of 100
        // already qualifies.
        return getProgressFraction(reward, context) >= 0.99F;
    }

    public static final void markReady(Reward reward, SharedPreferences prefs) {

        Intrinsics.checkNotNullParameter(reward, "<this>");

        Intrinsics.checkNotNullParameter(prefs, "prefs");

        // Writes ordinal 1 without checking the current status, so a saved COLLECTED value for
        // this id is overwritten.
        prefs.edit().putInt(reward.getId(), RewardStatus.READY.ordinal()).apply();
    }

    /**
     * Traduce los tipos de quiz a códigos numéricos.
     *
     * @param type tipo de quiz que se va a traducir a código
     * @return código numérico para el tipo de quiz
     */
    public static final int quizTypeCode(QuizType type) {

        Intrinsics.checkNotNullParameter(type, "<this>");

        // Each singleton is matched with areEqual: Easy gives 1, Medium 2, Hard 3 and Cinema 4;
        // any other QuizType throws NoWhenBranchMatchedException.
        if (Intrinsics.areEqual(type, QuizType.Trivial.Easy.INSTANCE)) {
            return 1;
        } else if (Intrinsics.areEqual(type, QuizType.Trivial.Medium.INSTANCE)) {
            return 2;
        } else if (Intrinsics.areEqual(type, QuizType.Trivial.Hard.INSTANCE)) {
            return 3;
        } else if (!Intrinsics.areEqual(type, QuizType.Cinema.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
        } else {
            return 4;
        }
    }

    /**
     * Calcula un progreso normalizado (0.0 – 1.0) para cualquier tipo de reward.
     * Cada variante divide su métrica (puntuación guardada o nivel) entre su objetivo.
     * Cualquier otro tipo devuelve 0f.
     */
    public static final float getProgressFraction(Reward reward, Context context) {
        float fraction;
        Intrinsics.checkNotNullParameter(reward, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        // Each variant is a separate final class, so the order of the instanceof checks doesn't
        // change which branch runs. Example: level 4 with goal 9 gives 4/9 ≈ 0.444.
        if (reward instanceof Reward.ProgressReward) {
            fraction = Level.getLevel(context);
            int goal = ((Reward.ProgressReward) reward).getGoal();
            fraction /= goal;
        } else if (reward instanceof Reward.RecordCountReward) {
            // The score key depends only on the variant: LookAndFindScore here, BattleScore for
            // ProgressCountReward and HabitatsScore for RecordReward, whatever the reward's id.
            fraction = PreferenceUtils.INSTANCE.
                    getScore(context, PreferenceUtils.ScoreKey.LookAndFindScore.INSTANCE);
            int goal = ((Reward.RecordCountReward) reward).getGoal();
            fraction /= goal;
        } else if (reward instanceof Reward.ProgressCountReward) {
            fraction = PreferenceUtils.INSTANCE.
                    getScore(context, PreferenceUtils.ScoreKey.BattleScore.INSTANCE);
            int goal = ((Reward.ProgressCountReward) reward).getGoal();
            fraction /= goal;
        } else if (reward instanceof Reward.RecordReward) {
            fraction = PreferenceUtils.INSTANCE.
                    getScore(context, PreferenceUtils.ScoreKey.HabitatsScore.INSTANCE);
            int goal = ((Reward.RecordReward) reward).getGoal();
            fraction /= goal;
        } else if (!(reward instanceof Reward.QuizReward)) {
            // Rate and share rewards reach this branch and report 0.
            fraction = 0.0F;
        } else {
            Reward.QuizReward quizReward = (Reward.QuizReward) reward;
            // A new QuizScore key is built on each call from the reward's quizType, so every quiz
            // type is read from its own stored score.
            fraction = PreferenceUtils.INSTANCE.getScore(context,
                    new PreferenceUtils.ScoreKey.QuizScore(quizReward.getQuizType()));
            int goal = quizReward.getGoal();
            fraction /= goal;
        }
        // Caps overshoot: a score of 12 with goal 10 gives 1.2, which is returned as 1.0. There is
        // no lower bound. A goal of 0 divides by zero in float: a positive value becomes Infinity,
        // capped to 1, and a zero value becomes NaN, which Math.min passes through.
        fraction = Math.min(1.0F, fraction);

        return fraction;
    }

    public static final RewardStatus getStatus(Reward reward, SharedPreferences prefs) {
        Intrinsics.checkNotNullParameter(reward, "<this>");

        Intrinsics.checkNotNullParameter(prefs, "prefs");

        // Copies the entries into an array so the stored int can be used directly as an index.
        Object[] statuses = RewardStatus.getEntries().toArray(new RewardStatus[0]);
        int index = prefs.getInt(reward.getId(), RewardStatus.NOT_READY.ordinal());

        // A stored value outside 0..2, for example -1 or 5, falls back to NOT_READY instead of
        // throwing.
        return index >= 0 && index < statuses.length
                ? (RewardStatus) statuses[index]
                : RewardStatus.NOT_READY;
    }


    /**
     * Genera el objeto con todo lo necesario para mostrar un reward y su progreso si corresponde.
     *
     * @param reward   logro que se representará.
     * @param context  contexto para acceder a preferencias y recursos.
     * @param progress si no es null, fija el inicio y el fin del progreso.
     *                 Si es null, el inicio es 0 y el fin es el progreso actual.
     * @return RewardCardInfo con estado, textos y valores de progreso ya formateados.
     */
    public static RewardCardInfo buildCardInfo(Reward reward, Context context, Progress progress) {

        Intrinsics.checkNotNullParameter(reward, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getDefaultSharedPreferences(...)");

        RewardStatus status = getStatus(reward, sharedPreferences);
        String isNotReady;
        switch (status) {
            // A NOT_READY reward that is neither rate nor share has no break and falls into
            // COLLECTED, so it gets an empty button label. Only rate and share rewards are
            // labelled while not ready.
            case NOT_READY:
                if (reward instanceof Reward.RateReward) {
                    isNotReady = context.getString(R.string.i_want_it);
                    break;
                } else if (reward instanceof Reward.ShareReward) {
                    isNotReady = context.getString(R.string.share_dp);
                    break;
                }
                // Las demás recompensas no listas no muestran texto de botón
            case COLLECTED:
                isNotReady = "";
                break;
            case READY:
                // Every READY card gets the same button label, whatever the variant.
                isNotReady = context.getString(2131951740);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        float progressStart;
        float progressEnd;

        Intrinsics.checkNotNull(isNotReady);
        // Rate and share rewards are ACHIEVEMENT, so they get false here; all other shown variants
        // get true.
        boolean isShowingProgress = reward.getType() != RewardType.ACHIEVEMENT;
        // A supplied Progress is copied as it is, without the clamp that getProgressFraction
        // applies.
        if (progress != null) {
            progressStart = progress.getPrevious();
            progressEnd = progress.getActual();
        } else {
            progressStart = 0.0F;
            progressEnd = getProgressFraction(reward, context);
        }

        String progressMessage;
        // PROGRESS and RECORD choose their own message resources; ACHIEVEMENT falls to the default
        // and gets an empty message.
        switch (reward.getType()) {
            case PROGRESS:
                progressMessage = context.getString(R.string.progress_c);
                break;
            case RECORD:
                progressMessage = context.getString(R.string.progress_r);
                break;
            default:
                progressMessage = "";
                break;
        }

        Intrinsics.checkNotNull(progressMessage);
        String id = reward.getId();
        String title = context.getString(reward.getTitleRes());
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        String description = reward.getDescription(context);
        String rewardKey = reward.getReward();
        String buttonText = isNotReady;

        return new RewardCardInfo(id, title, description, status, rewardKey, buttonText, progressStart, progressEnd, progressMessage, isShowingProgress);
    }

    public static RewardCardInfo buildCardInfo$default(Reward reward, Context context, Progress progress, int mask, Object marker) {
        // Bit 2 of mask forces progress to null, so the card starts at 0 and ends at the computed
        // fraction; marker is ignored.
        return buildCardInfo(reward, context, (mask & 2) != 0 ? null : progress);
    }

}
