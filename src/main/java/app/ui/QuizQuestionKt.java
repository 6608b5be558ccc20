package app.ui;

import L0.M_2;

import N.o_2;

import O0.B_2;

import androidx.compose.animation.d_2;
import androidx.compose.runtime.L1_2;
import androidx.compose.runtime.P0_2;
import androidx.compose.runtime.b1_2;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.z_2;

import quiz.QuestionVo;

import i8.D_2;

import java.util.Objects;

import v.k_2;

import v8.l_2;
import v8.r_2;

import w8.p_2;

import z0.A_2;

import app.ui.modifier.AlignmentLayoutKt;

import ui.animation.AnnotatedTextKt;
import ui.animation.TextStyleKt;

import ui.theme.DinoTypography;

/**
 * Quiz question text composable, which animates between questions.
 */
public abstract class QuizQuestionKt {
    /**
     * Parameter i holds change flags (6 for the question, 48 for the modifier). Bit 1 of i2 marks
     * the question as default, and bit 2 marks the modifier as default.
     */
    public static final void QuizQuestion(final QuestionVo question, Modifier modifier,
                                          androidx.compose.runtime.Composer composer, final int i, final int i2) {
        p_2.f(question, "question");
        androidx.compose.runtime.Composer $composer = composer.startRestartGroup(28499402);
        int $dirty;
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
        // 19 is bit 0 plus both "same" bits (2 and 16). A result of 18 means both parameters are
        // unchanged and bit 0 is clear, so the body may be skipped.
        if (($dirty & 19) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (i4 != 0) {
                // The default modifier is applied only after the skip test.
                modifier = Modifier.Companion;
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(28499402, $dirty, -1, "com.example.jdoe.dinosaurencyclopedia.minigames.quiz.presentation.ui.component.QuizQuestion (QuizQuestion.kt:32)");
            }
            $composer.startReplaceGroup(1108156560);
            // The transition spec uses no parameter, so it is cached once with no keys.
            Object it = $composer.rememberedValue();
            if (it == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                it = (l_2) given -> transitionSpec((d_2) given);
                $composer.updateRememberedValue(it);
            }
            l_2 transition = (l_2) it;
            $composer.endReplaceGroup();
            final Modifier contentModifier = modifier;
            // The content is keyed on the question, so a new question animates the old text out
            // and the new text in.
            androidx.compose.animation.a_2.a(question, null, transition, null, null, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(422500722, true, new r_2() {
                public final void content(v.b_2 $this$AnimatedContent, QuestionVo it, androidx.compose.runtime.Composer $composer,
                                          int $changed) {
                    p_2.f($this$AnimatedContent, "$this$AnimatedContent");
                    p_2.f(it, "it");
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(422500722, $changed, -1, "com.example.jdoe.dinosaurencyclopedia.minigames.quiz.presentation.ui.component.QuizQuestion.<anonymous> (QuizQuestion.kt:40)");
                    }
                    Modifier boxModifier = androidx.compose.foundation.layout.p_2.h(contentModifier, 0.0F, 1, null);
                    MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int compositeKeyHash = i_2.a($composer, 0);
                    androidx.compose.runtime.CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, boxModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion factory = androidx.compose.ui.node.ComposeUiNode.Companion;
                    kotlin.jvm.functions.Function0 constructor = factory.getConstructor();
                    if (!Objects.nonNull($composer.getApplier())) {
                        i_2.c();
                    }
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(constructor);
                    } else {
                        $composer.useNode();
                    }
                    androidx.compose.runtime.Composer updater = $composer;
                    ComposeJava.updaterSet(updater, measurePolicy, factory.getSetMeasurePolicy());
                    ComposeJava.updaterSet(updater, localMap, factory.getSetResolvedCompositionLocals());
                    kotlin.jvm.functions.Function2 setCompositeKeyHash = factory.getSetCompositeKeyHash();
                    // The hash is stored and applied only when the first check holds or the stored
                    // value differs from compositeKeyHash.
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                        updater.updateRememberedValue(compositeKeyHash);
                        updater.apply(compositeKeyHash, setCompositeKeyHash);
                    }
                    ComposeJava.updaterSet(updater, materializedModifier, factory.getSetModifier());
                    androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
                    Modifier questionModifier = AlignmentLayoutKt.alignLayoutWithDefaults(Modifier.Companion, 0.0F, 0.7F, 1, null);
                    int textAlign = V0.i_2.b.a();
                    L0.d_2 text = AnnotatedTextKt.buildAnnotated(it.getQuestion());
                    M_2 style = TextStyleKt.applyTextStyle(M_2.c(DinoTypography.DefaultInstance.getBodyM($composer, 6), 0L, 0L, B_2.D.a(), null, null, null, null, 0L, null,
                            null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null),
                            0.0F, 0.0F, $composer, 0, 3);
                    o_2.c(text, questionModifier, 0L, 0L, null, null, null, 0L, null, V0.i_2.h(textAlign), 0L, 0, false, 0, 0, null, null,
                            style, $composer, 0, 0, 130556);
                    $composer.endNode();
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object j(Object p1, Object p2, Object p3, Object p4) {
                    content((v.b_2) p1, (QuestionVo) p2, (androidx.compose.runtime.Composer) p3, ((Number) p4).intValue());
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
            // The restart repeats the call with the original flags and the modifier resolved on
            // this pass.
            scopeUpdate.updateScope((given0, given1) -> recompose(question, restartModifier, i, i2, (androidx.compose.runtime.Composer) given0,
                    (Integer) given1));
        }
    }

    private static final k_2 transitionSpec(d_2 $this$AnimatedContent) {
        p_2.f($this$AnimatedContent, "$this$AnimatedContent");
        return $this$AnimatedContent.b(androidx.compose.animation.a_2.g(enterSlide(), exitSlide()),
                androidx.compose.animation.a_2.d(false, null, 2, null));
    }

    private static final D_2 recompose(QuestionVo question, Modifier modifier, int i, int i2,
                                       androidx.compose.runtime.Composer composer, int changed) {
        // The restarted call has bit 0 of i set, which makes the skip test fail.
        QuizQuestion(question, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    private static final androidx.compose.animation.g_2 enterSlide() {
        // Both parts wait 300 ms. The fade runs 300 ms and the slide runs 500 ms, so the new text
        // overlaps the last 200 ms of the 500 ms exit.
        return androidx.compose.animation.e_2.m(w.k_2.i(300, 300, null, 4, null), 0.0F, 2, null)
                .c(androidx.compose.animation.e_2.y(w.k_2.i(500, 300, null, 4, null),
                given -> slideInOffset((Integer) given)));
    }

    private static final int slideInOffset(int it) {
        // The entry offset is negated while the exit offset is kept as-is, so the text keeps
        // moving in one direction through a change.
        return -it;
    }

    private static final androidx.compose.animation.i_2 exitSlide() {
        return androidx.compose.animation.e_2.B(w.k_2.i(500, 0, null, 6, null),
                given -> slideOutOffset((Integer) given))
                .c(androidx.compose.animation.e_2.o(w.k_2.i(500, 0, null, 6, null), 0.0F, 2, null));
    }

    private static final int slideOutOffset(int it) {
        return it;
    }
}
