/*
 * Shows the quiz question text and animates between questions. QuizQuestion skips when both
 * arguments are unchanged. Otherwise it hands the question to AnimatedContent with a remembered
 * transition spec. For each question AnimatedContent draws, the content lambda builds a full-width
 * Box node by hand and places that question's bold, centered text in it. A new question fades and
 * slides in from the left after a 300 ms delay, while the old one at once slides out to the right
 * and fades.
 */
package app.ui;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ContentTransform;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import quiz.QuestionVo;

import kotlin.Unit;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import app.ui.modifier.AlignmentLayoutKt;

import ui.animation.AnimatedTextStyleKt;
import ui.animation.AnnotatedTextKt;

import ui.compose.ComposeJava;

import ui.theme.DinoTypography;

public abstract class QuizQuestionKt {
    /**
     * i carries three changed bits per parameter, and i2 one default bit per parameter: 1 for
     * question and 2 for modifier, which falls back to Modifier.Companion.
     */
    public static final void QuizQuestion(final QuestionVo question, Modifier modifier,
                                          androidx.compose.runtime.Composer composer, final int i, final int i2) {
        Intrinsics.checkNotNullParameter(question, "question");
        androidx.compose.runtime.Composer $composer = composer.startRestartGroup(28499402);
        int $dirty;
        // Caller bits in i are kept when present. Otherwise changedInstance compares by identity
        // and gives 4 for a different instance, 2 for the same one.
        if ((i2 & 1) != 0) {
            $dirty = i | 6;
        } else if ((i & 6) == 0) {
            $dirty = ($composer.changedInstance(question) ? 4 : 2) | i;
        } else {
            $dirty = i;
        }
        int i4 = i2 & 2;
        if (i4 != 0) {
            $dirty |= 48;
        } else if ((i & 48) == 0) {
            $dirty |= $composer.changed(modifier) ? 32 : 16;
        }
        // 19 selects the lowest bit plus the unchanged markers 2 and 16. For example, a new
        // QuestionVo instance gives 4, so $dirty & 19 is 16, not 18, and the body runs.
        if (($dirty & 19) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (i4 != 0) {
                modifier = Modifier.Companion;
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(28499402, $dirty, -1, "com.example.jdoe.dinosaurencyclopedia.minigames.quiz.presentation.ui.component.QuizQuestion (QuizQuestion.kt:32)");
            }
            // The lambda captures nothing, so it is created once and reused for the life of this
            // call site.
            $composer.startReplaceGroup(1108156560);
            Object it = $composer.rememberedValue();
            if (it == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                it = (Function1) given -> transitionSpec((AnimatedContentTransitionScope) given);
                $composer.updateRememberedValue(it);
            }
            Function1 transition = (Function1) it;
            $composer.endReplaceGroup();
            final Modifier contentModifier = modifier;
            // question is the target, and the content lambda is called with whichever question
            // each displayed child belongs to.
            AnimatedContentKt.AnimatedContent(question, null, transition, null, null, null, (Function4) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(422500722, true, new Function4() {
                public final void content(AnimatedContentScope $this$AnimatedContent, QuestionVo it, androidx.compose.runtime.Composer $composer,
                                          int $changed) {
                    Intrinsics.checkNotNullParameter($this$AnimatedContent, "$this$AnimatedContent");
                    Intrinsics.checkNotNullParameter(it, "it");
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(422500722, $changed, -1, "com.example.jdoe.dinosaurencyclopedia.minigames.quiz.presentation.ui.component.QuizQuestion.<anonymous> (QuizQuestion.kt:40)");
                    }
                    // The caller's modifier goes on the Box, widened to the full available width.
                    Modifier boxModifier = SizeKt.fillMaxWidth(contentModifier, 1.0F);
                    // Top-start alignment, without passing minimum constraints on to children.
                    MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    // The key hash, composition locals and materialized modifier are gathered
                    // before the node is started, then written into it below.
                    int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                    androidx.compose.runtime.CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, boxModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion factory = androidx.compose.ui.node.ComposeUiNode.Companion;
                    kotlin.jvm.functions.Function0 constructor = factory.getConstructor();
                    // A missing applier is reported through invalidApplier before any node is
                    // touched.
                    if (!Objects.nonNull($composer.getApplier())) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    $composer.startReusableNode();
                    // The first composition creates the layout node; later ones reuse it, so only
                    // the setters below update it.
                    if ($composer.getInserting()) {
                        $composer.createNode(constructor);
                    } else {
                        $composer.useNode();
                    }
                    androidx.compose.runtime.Composer updater = $composer;
                    ComposeJava.updaterSet(updater, measurePolicy, factory.getSetMeasurePolicy());
                    ComposeJava.updaterSet(updater, localMap, factory.getSetResolvedCompositionLocals());
                    kotlin.jvm.functions.Function2 setCompositeKeyHash = factory.getSetCompositeKeyHash();
                    // The hash is kept in a remembered slot and pushed to the node only on insert
                    // or when it differs, so a recomposition with the same hash writes nothing.
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                        updater.updateRememberedValue(compositeKeyHash);
                        updater.apply(compositeKeyHash, setCompositeKeyHash);
                    }
                    // The modifier is set last, after the measure policy, the locals and the hash.
                    ComposeJava.updaterSet(updater, materializedModifier, factory.getSetModifier());
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    // Text placement uses alignLayout$default with 0.0 and 0.7.
                    Modifier questionModifier = AlignmentLayoutKt.alignLayout$default(Modifier.Companion, 0.0F, 0.7F, 1, null);
                    // Built from it rather than the outer question, so the outgoing child keeps
                    // its own text while the new one enters.
                    AnnotatedString text = AnnotatedTextKt.buildAnnotated(it.getQuestion());
                    // Body M from DinoTypography made bold, then passed through animatedTextStyle
                    // with two zero floats.
                    TextStyle style = AnimatedTextStyleKt.animatedTextStyle(ComposeJava.copyFontWeight(DinoTypography.DefaultInstance.getBodyM($composer, 6), FontWeight.Companion.getBold()),
                            0.0F, 0.0F, $composer, 0, 3);
                    ComposeJava.textCentered(text, questionModifier, style, $composer, 0);
                    // Closes the node opened by startReusableNode; every path between the two must
                    // stay balanced.
                    $composer.endNode();
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object p1, Object p2, Object p3, Object p4) {
                    content((AnimatedContentScope) p1, (QuestionVo) p2, (androidx.compose.runtime.Composer) p3, ((Number) p4).intValue());
                    return Unit.INSTANCE;
                }
            }, $composer, 54), $composer, 0x180180 | $dirty & 14, 58);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            final Modifier restartModifier = modifier;
            scopeUpdate.updateScope((given0, given1) -> recompose(question, restartModifier, i, i2, (androidx.compose.runtime.Composer) given0,
                    (Integer) given1));
        }
    }

    /**
     * Pairs enterSlide with exitSlide through with, and sizes through
     * ComposeJava.sizeTransform(false).
     */
    private static final ContentTransform transitionSpec(AnimatedContentTransitionScope $this$AnimatedContent) {
        Intrinsics.checkNotNullParameter($this$AnimatedContent, "$this$AnimatedContent");
        return $this$AnimatedContent.using(AnimatedContentKt.with(enterSlide(), exitSlide()),
                ComposeJava.sizeTransform(false));
    }

    private static final Unit recompose(QuestionVo question, Modifier modifier, int i, int i2,
                                       androidx.compose.runtime.Composer composer, int changed) {
        // i | 1 goes through updateChangedFlags, and i2 keeps the same defaults.
        QuizQuestion(question, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * The fade runs 300 ms and the slide 500 ms, both after a 300 ms delay, so the new question
     * starts moving only after the old one has been leaving for 300 ms.
     */
    private static final EnterTransition enterSlide() {
        return EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(300, 300, EasingKt.getFastOutSlowInEasing()), 0.0F)
                .plus(EnterExitTransitionKt.slideInHorizontally(AnimationSpecKt.tween(500, 300, EasingKt.getFastOutSlowInEasing()),
                given -> slideInOffset((Integer) given)));
    }

    /**
     * Negative full width: incoming text starts one width to the left, for example 320 gives -320.
     */
    private static final int slideInOffset(int it) {
        return -it;
    }

    /**
     * Starts at once and lasts 500 ms for both the slide and the fade.
     */
    private static final ExitTransition exitSlide() {
        return EnterExitTransitionKt.slideOutHorizontally(AnimationSpecKt.tween(500, 0, EasingKt.getFastOutSlowInEasing()),
                given -> slideOutOffset((Integer) given))
                .plus(EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(500, 0, EasingKt.getFastOutSlowInEasing()), 0.0F));
    }

    /**
     * Positive full width moves the old text right, opposite to the answer buttons, which exit
     * left.
     */
    private static final int slideOutOffset(int it) {
        return it;
    }
}
