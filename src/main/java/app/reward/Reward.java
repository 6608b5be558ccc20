/*
 * Defines the data every achievement shares: title and description resources, id, reward key,
 * type, target total, group and an enabled flag. Every variant passes its arguments through the
 * masked constructor, which can override total, group and enabled before the private constructor
 * stores them. ProgressReward, RecordReward, RecordCountReward and QuizReward override
 * getDescription to format their goal into the text. ProgressCountReward keeps the base version,
 * which formats a text looked up from the reward key. Rate and share variants store a callback
 * instead of a goal.
 */
package app.reward;

import android.content.Context;
import android.graphics.Bitmap;

import com.example.ignacio.dinosaurencyclopedia.minigames.quiz.domain.model.QuizType;

import java.io.Serializable;

import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base de todos los logros del sistema de rewards.
 * Variantes:
 * - [ProgressReward]: logros que dependen del nivel del usuario.
 * - [RecordReward]/[RecordCountReward]: marcas alcanzadas en minijuegos.
 * - [ProgressCountReward]: progreso acumulado en un minijuego.
 * - [QuizReward]: puntuación en un tipo de cuestionario.
 * - [ShareReward]/[RateReward]: acciones puntuales sin progreso numérico.
 */
public abstract class Reward implements Serializable {
    private final int titleRes;
    private final int descriptionRes;
    /**
     * The extension helpers also use this as the SharedPreferences key under which this reward's
     * status ordinal is saved.
     */
    private final String id;
    /**
     * The base getDescription passes this to AppUtils.getResourceArrayText; buildCardInfo copies
     * it into RewardCardInfo unchanged.
     */
    private final String reward;
    private final RewardType type;
    /**
     * Receives the goal for goal-carrying variants; the masked constructor forces it to 0 for rate
     * and share rewards.
     */
    private final int total;
    private final RewardGroup category;
    /**
     * The only mutable field. Progress, rate and share rewards always start enabled because their
     * masks include bit 128; the other variants keep the flag their caller passes.
     */
    private boolean enabled;

    /**
     * Forwards unchanged to the private constructor; the marker argument is ignored and only gives
     * this overload a distinct signature.
     */
    public Reward(int titleRes, int descriptionRes, String id, String reward, RewardType type, int total, RewardGroup category, boolean enabled, DefaultConstructorMarker marker) {
        this(titleRes, descriptionRes, id, reward, type, total, category, enabled);
    }

    public final String getId() {
        return this.id;
    }

    public final RewardType getType() {
        return this.type;
    }

    public final String getReward() {
        return this.reward;
    }

    public final int getTotal() {
        return this.total;
    }

    /**
     * Formats descriptionRes with a single argument: the text that AppUtils.getResourceArrayText
     * resolves from the reward key.
     */
    public String getDescription(Context context) {

        Intrinsics.checkNotNullParameter(context, "context");

        String description = context.getString(this.descriptionRes, AppUtils.getResourceArrayText(context, reward));

        Intrinsics.checkNotNullExpressionValue(description, "getString(...)");

        return description;
    }

    public final int getDescriptionRes() {
        return this.descriptionRes;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * The single place where every field is assigned; each public constructor ends up here.
     */
    private Reward(int titleRes, int descriptionRes, String id, String reward, RewardType type, int total, RewardGroup category, boolean enabled) {
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.id = id;
        this.reward = reward;
        this.type = type;
        this.total = total;
        this.category = category;
        this.enabled = enabled;
    }

    /**
     * Applies overrides bit by bit before storing: bit 32 forces total to 0, bit 64 forces
     * category to DINO, and bit 128 forces enabled to true. For example, mask 192 (64 + 128)
     * replaces the passed category and enabled but keeps total.
     */
    public Reward(int titleRes, int descriptionRes, String id, String reward, RewardType type, int total, RewardGroup category, boolean enabled, int mask, DefaultConstructorMarker marker) {
        this(
                titleRes,
                descriptionRes,
                id,
                reward,
                type,
                (mask & 32) != 0 ? 0 : total,
                (mask & 64) != 0 ? RewardGroup.DINO : category,
                (mask & 128) != 0 ? true : enabled,
                null
        );
    }

    /**
     * Logro de progreso basado en el nivel alcanzado por el usuario.
     *
     * @property goal Nivel objetivo.
     */
    public static final class ProgressReward extends Reward {
        /**
         * Holds the same number as the inherited total, since the constructor passes goal for
         * both.
         */
        private final int goal;


        public ProgressReward(String id, int titleRes, int descriptionRes, int goal, String reward) {

            // Mask 192 sets category to DINO and enabled to true, overriding the null and false
            // passed beside it.
            super(
                    titleRes,
                    descriptionRes,
                    id,
                    reward,
                    RewardType.PROGRESS,
                    goal,
                    null,
                    false,
                    192,
                    null
            );

            // These null checks run only after the superclass constructor has already stored id
            // and reward.
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(reward, "reward");

            this.goal = goal;
        }

        /**
         * Formats the goal as its decimal string into the description resource, instead of the
         * reward-key text the base uses; for example, goal 9 gives "9".
         */
        public String getDescription(Context context) {

            Intrinsics.checkNotNullParameter(context, "context");

            String description = context.getString(this.getDescriptionRes(), String.valueOf(this.goal));
            Intrinsics.checkNotNullExpressionValue(description, "getString(...)");

            return description;
        }

        public final int getGoal() {
            return this.goal;
        }
    }

    /**
     * Logro basado en alcanzar una marca.
     *
     * @property goal Marca objetivo.
     */
    public static final class RecordReward extends Reward {
        private final int goal;

        /**
         * Bit 32 of this mask forces enabled to true; here it maps to enabled, not to total as in
         * the base masked constructor.
         */
        public RecordReward(String id, int titleRes, int descriptionRes, int goal, String reward, boolean enabled, int mask, DefaultConstructorMarker marker) {
            this(id, titleRes, descriptionRes, goal, reward, (mask & 32) != 0 ? true : enabled);
        }

        public String getDescription(Context context) {

            Intrinsics.checkNotNullParameter(context, "context");

            String description = context.getString(this.getDescriptionRes(), String.valueOf(this.goal));
            Intrinsics.checkNotNullExpressionValue(description, "getString(...)");

            return description;
        }

        public final int getGoal() {
            return this.goal;
        }

        public RecordReward(String id, int titleRes, int descriptionRes, int goal, String reward, boolean enabled) {
            // Mask 64 only fixes category to DINO; total receives the goal and enabled is kept as
            // given.
            super(titleRes, descriptionRes, id, reward, RewardType.RECORD, goal, null, enabled, 64, null);
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(reward, "reward");

            this.goal = goal;
        }
    }

    /**
     * Logro basado en alcanzar una marca de recuento.
     *
     * @property goal Marca objetivo.
     */
    public static final class RecordCountReward extends Reward {
        private final int goal;

        public RecordCountReward(String id, int titleRes, int descriptionRes, int goal, String reward, boolean enabled, int mask, DefaultConstructorMarker marker) {
            // Same defaulting rule as RecordReward: bit 32 forces enabled to true.
            this(id, titleRes, descriptionRes, goal, reward, (mask & 32) != 0 ? true : enabled);
        }

        public String getDescription(Context context) {

            Intrinsics.checkNotNullParameter(context, "context");

            String description = context.getString(this.getDescriptionRes(), String.valueOf(this.goal));
            Intrinsics.checkNotNullExpressionValue(description, "getString(...)");

            return description;
        }

        public final int getGoal() {
            return this.goal;
        }

        public RecordCountReward(String id, int titleRes, int descriptionRes, int goal, String reward, boolean enabled) {
            // Registered with type RECORD, so buildCardInfo shows the record progress text;
            // getProgressFraction measures it against the LookAndFindScore value.
            super(titleRes, descriptionRes, id, reward, RewardType.RECORD, goal, null, enabled, 64, null);
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(reward, "reward");
            this.goal = goal;
        }
    }

    /**
     * Logro de progreso acumulativo.
     *
     * @property goal Número de unidades necesarias para completar el logro.
     */
    public static final class ProgressCountReward extends Reward {
        /**
         * There is no getDescription override, so the card text comes from the reward-key lookup
         * in the base class, not from this goal.
         */
        private final int goal;


        public ProgressCountReward(String id, int titleRes, int descriptionRes, int goal, String reward, boolean enabled, int mask, DefaultConstructorMarker marker) {
            this(id, titleRes, descriptionRes, goal, reward, (mask & 32) != 0 ? true : enabled);
        }

        public final int getGoal() {
            return this.goal;
        }

        public ProgressCountReward(String id, int titleRes, int descriptionRes, int goal, String reward, boolean enabled) {
            // Type PROGRESS selects the progress_c message in buildCardInfo; getProgressFraction
            // divides the BattleScore value by this goal.
            super(titleRes, descriptionRes, id, reward, RewardType.PROGRESS, goal, null, enabled, 64, null);
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(reward, "reward");

            this.goal = goal;
        }
    }

    /**
     * Variante de recompensa para cuestionarios concretos; evalúa la puntuación del QuizType.
     *
     * @property quizType Cuestionario asociado; se usa para consultar la puntuación correspondiente.
     * @property goal Puntuación objetivo.
     * @property quizNameRes Nombre legible del quiz mostrado al usuario dentro de la descripción.
     */
    public static final class QuizReward extends Reward {

        private final QuizType quizType;
        private final int goal;
        private final int quizNameRes;

        public QuizReward(String id, int titleRes, int descriptionRes, QuizType quizType, int goal, int quizNameRes, String reward, boolean enabled, int mask, DefaultConstructorMarker marker) {
            // Only bit 128 is tested here, and it forces enabled to true.
            this(id, titleRes, descriptionRes, quizType, goal, quizNameRes, reward, (mask & 128) != 0 ? true : enabled);
        }

        public String getDescription(Context context) {

            Intrinsics.checkNotNullParameter(context, "context");

            // Fills two placeholders in order: first the goal as a decimal string, then the
            // resolved quiz name text.
            String description = context.getString(
                    this.getDescriptionRes(),
                    String.valueOf(this.goal),
                    context.getString(this.quizNameRes)
            );
            Intrinsics.checkNotNullExpressionValue(description, "getString(...)");

            return description;
        }

        public final int getGoal() {
            return this.goal;
        }

        public final QuizType getQuizType() {
            return this.quizType;
        }

        public QuizReward(String id, int titleRes, int descriptionRes, QuizType quizType, int goal, int quizNameRes, String reward, boolean enabled) {
            // Shares type RECORD with the record variants; its fraction comes from a QuizScore key
            // built from quizType.
            super(titleRes, descriptionRes, id, reward, RewardType.RECORD, goal, null, enabled, 64, null);

            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(quizType, "quizType");
            Intrinsics.checkNotNullParameter(reward, "reward");

            this.quizType = quizType;
            this.goal = goal;
            this.quizNameRes = quizNameRes;
        }
    }

    /**
     * Recompensa por valorar la app; guarda una acción en vez de medir progreso.
     *
     * @property rateAction Acción de valoración.
     */
    public static final class RateReward extends Reward {
        /**
         * Takes a Context; this class only stores and exposes it.
         */
        private final Function1<Context, Unit> rateAction;

        public RateReward(String id, int titleRes, int descriptionRes, String reward, Function1<Context, Unit> rateAction) {
            // Mask 224 (32 + 64 + 128) zeroes total, sets DINO and forces enabled to true. With
            // type ACHIEVEMENT, buildCardInfo reports no progress for this reward.
            super(
                    titleRes,
                    descriptionRes,
                    id,
                    reward,
                    RewardType.ACHIEVEMENT,
                    0,
                    null,
                    false,
                    224,
                    null
            );
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(reward, "reward");

            Intrinsics.checkNotNullParameter(rateAction, "rateAction");

            this.rateAction = rateAction;
        }

        public final Function1<Context, Unit> getRateAction() {
            return this.rateAction;
        }
    }

    /**
     * Recompensa por compartir; guarda una acción en vez de medir progreso.
     *
     * @property shareAction Acción para compartir.
     */
    public static final class ShareReward extends Reward {
        /**
         * Takes a Context and a Bitmap and returns a Boolean; it is stored and exposed unchanged.
         */
        private final Function2<Context, Bitmap, Boolean> shareAction;

        public ShareReward(String id, int titleRes, int descriptionRes, String reward, Function2<Context, Bitmap, Boolean> shareAction) {
            // Built like RateReward, with mask 224 and type ACHIEVEMENT, so total is 0 and the
            // card shows no progress.
            super(
                    titleRes,
                    descriptionRes,
                    id,
                    reward,
                    RewardType.ACHIEVEMENT,
                    0,
                    null,
                    false,
                    224,
                    null
            );
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(reward, "reward");

            Intrinsics.checkNotNullParameter(shareAction, "shareAction");

            this.shareAction = shareAction;
        }

        public final Function2<Context, Bitmap, Boolean> getShareAction() {
            return this.shareAction;
        }
    }
}
