/*
 * Draws one quiz answer button that animates in whenever its answer or question changes.
 * QuizAnswerButton compares each argument with the last composition and skips when nothing
 * changed. Otherwise it feeds the (answer, question) pair to AnimatedContentWithVisibilityChange,
 * with an index-staggered entry and a left slide-out. The content lambda keeps an expanded flag
 * per question and picks a background delegate from that flag and the answer's correctness. It
 * then attaches NoRippleSoundClickModifier, carrying the click, the sound event and the flag. The
 * restart lambda re-runs QuizAnswerButton with the same arguments.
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
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;

import sound.AnswerEvent;

import ui.compose.ComposeJava;

import quiz.Answer;
import quiz.DelegateFactory;
import quiz.QuestionVo;
import quiz.ThemeIconDelegate;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import ui.animation.ComposeUtilsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public abstract class QuizAnswerButtonKt {
    /**
     * mask holds one bit per parameter, from 1 for question to 32 for modifier. A set bit marks
     * that parameter static in i2, and for modifier it also swaps in Modifier.Companion.
     */
    public static final void QuizAnswerButton(final QuestionVo questionVo, final Answer answer, final Function1 onClick,
                                              final int index, final boolean enabled, Modifier modifier,
                                              androidx.compose.runtime.Composer composer, final int i, final int mask) {
        int i2 = i;
        Intrinsics.checkNotNullParameter(questionVo, "question");
        Intrinsics.checkNotNullParameter(answer, "answer");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        androidx.compose.runtime.Composer $composer = composer.startRestartGroup(-117411172);
        // Mark each parameter as default, changed or unchanged for the skip check below
        if ((mask & 1) != 0) {
            // Bits the caller already set in i are kept, and the composer is asked only when they
            // are zero. changedInstance compares question and onClick by identity and yields 4 for
            // a different instance, 2 for the same one.
            i2 = i | 6;
        } else if ((i & 6) == 0) {
            i2 = ($composer.changedInstance(questionVo) ? 4 : 2) | i;
        }
        if ((mask & 2) != 0) {
            i2 |= 48;
        } else if ((i & 48) == 0) {
            i2 |= $composer.changed(answer) ? 32 : 16;
        }
        if ((mask & 4) != 0) {
            i2 |= 384;
        } else if ((i & 384) == 0) {
            i2 |= $composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((mask & 8) != 0) {
            i2 |= 3072;
        } else if ((i & 3072) == 0) {
            i2 |= $composer.changed(index) ? 2048 : 1024;
        }
        if ((mask & 16) != 0) {
            i2 |= 24576;
        } else if ((24576 & i) == 0) {
            i2 |= $composer.changed(enabled) ? 16384 : 8192;
        }
        // modifier2 holds the passed value in every branch; the default replaces it only after the
        // skip check, so a skipped call hands the restart lambda the value as passed.
        int i4 = mask & 32;
        Modifier modifier2;
        if (i4 != 0) {
            i2 |= 196608;
            modifier2 = modifier;
        } else if ((i & 196608) == 0) {
            modifier2 = modifier;
            i2 |= $composer.changed(modifier) ? 131072 : 65536;
        } else {
            modifier2 = modifier;
        }
        // 74898 is the sum of 2, 16, 128, 1024, 8192 and 65536, the unchanged markers of the six
        // parameters, and 74899 adds the lowest bit. For example, if answer differs, i2 gets 32
        // instead of 16, the masked value loses 16, and the body runs.
        if ((74899 & i2) == 74898 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (i4 != 0) {
                modifier2 = Modifier.Companion;
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-117411172, i2, -1, "com.example.jdoe.dinosaurencyclopedia.minigames.quiz.presentation.ui.component.QuizAnswerButton (QuizAnswerButton.kt:47)");
            }
            final EnterTransition enter = staggeredFade(index);
            // Pairing answer with question makes a new question count as a new target even when
            // its answer is equal, so the animation replays.
            final Pair target = TuplesKt.to(answer, questionVo);
            $composer.startReplaceGroup(397020746);
            // The transition spec depends on the index, so it is rebuilt when the index changes
            int i6 = (i2 & 7168) == 2048 ? 1 : 0;
            Object it = $composer.rememberedValue();
            // i6 is true when index's bits within 7168 equal 2048, the changed marker. For
            // example, moving from index 1 to 2 sets 2048, so the cached lambda, which captured
            // the old index, is replaced.
            if (i6 != 0 || it == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                it = (Function1) given -> transitionSpec(index, (AnimatedContentTransitionScope) given);
                $composer.updateRememberedValue(it);
            }
            Function1 transition = (Function1) it;
            $composer.endReplaceGroup();
            // A final copy is needed because modifier2 is reassigned and the anonymous class below
            // captures it.
            final Modifier contentModifier = modifier2;
            ComposeUtilsKt.AnimatedContentWithVisibilityChange(enter, target, null, transition, null, null, (Function4) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-761375625, true, new Function4() {
                static final KProperty[] delegatedProperties = {Reflection.property0(new PropertyReference0Impl(QuizAnswerButtonKt.class, "background", "<v#1>", 1))};

                public static final void updateExpanded(MutableState state, boolean value) {
                    setExpanded(state, value);
                }

                public static final int readBackground(ThemeIconDelegate delegate) {
                    return getBackground(delegate);
                }

                private static final boolean isExpanded(MutableState state) {
                    return (Boolean) state.getValue();
                }

                private static final void setExpanded(MutableState state, boolean value) {
                    state.setValue(value);
                }

                private static final int getBackground(ThemeIconDelegate delegate) {
                    return delegate.getValue(null, delegatedProperties[0]);
                }

                // Runs for each pair the wrapper draws, which may be an outgoing pair as well as
                // the current one, and each pair gets its own remembered state.
                public final void content(AnimatedContentScope androidContent, Pair $dstr$targetAnswer$targetQuestion,
                                          androidx.compose.runtime.Composer composer, int clip) {
                    Intrinsics.checkNotNullParameter(androidContent, "$this$AnimatedContentWithVisibilityChange");
                    Intrinsics.checkNotNullParameter($dstr$targetAnswer$targetQuestion, "$destruct$");
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(-761375625, clip, -1, "com.example.jdoe.dinosaurencyclopedia.minigames.quiz.presentation.ui.component.QuizAnswerButton.<anonymous> (QuizAnswerButton.kt:57)");
                    }
                    Answer que = (Answer) $dstr$targetAnswer$targetQuestion.getFirst();
                    QuestionVo question_2 = (QuestionVo) $dstr$targetAnswer$targetQuestion.getSecond();
                    composer.startReplaceGroup(743068839);
                    // Keying on question_2 resets the flag to false whenever this slot shows a
                    // different question. Under the structural equality policy, writing an equal
                    // value notifies nothing.
                    boolean qas = composer.changed(question_2);
                    Object expanded = composer.rememberedValue();
                    if (qas || expanded == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        expanded = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(expanded);
                    }
                    MutableState expanded2 = (MutableState) expanded;
                    composer.endReplaceGroup();
                    // A fresh delegate is made on every composition, and reading the flag here
                    // ties this content to that state.
                    ThemeIconDelegate backgroundDrawable = DelegateFactory.create(isExpanded(expanded2), que.isCorrect());
                    // Only the current question's answers react to clicks, and only once the transition has settled
                    boolean clickable = enabled && Intrinsics.areEqual(questionVo, question_2)
                            && androidContent.getTransition().getCurrentState() == androidContent.getTransition().getTargetState();
                    Modifier buttonModifier = contentModifier;
                    // Correct answers carry AnswerEvent.Correct and wrong ones AnswerEvent.Wrong.
                    AnswerEvent answerEvent = QuizAnswerButtonKt.answerColor(que.isCorrect());
                    Function1 listener = onClick;
                    // composed runs NoRippleSoundClickModifier.applyModifier in composition. A new
                    // instance is built here each time, so the clickable flag, event, listener,
                    // answer and expansion flag match this composition. AnswerButtonContent draws
                    // the inside from the answer and the background delegate.
                    BoxWithConstraintsKt.BoxWithConstraints(androidx.compose.ui.ComposedModifierKt.composed(buttonModifier, androidx.compose.ui.platform.InspectableValueKt.getNoInspectorInfo(), new NoRippleSoundClickModifier(clickable, answerEvent, listener, que, expanded2)), null,
                            false, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-128224947, true, new AnswerButtonContent(que, backgroundDrawable), composer, 54), composer, 3072, 6);
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object p1, Object p2, Object p3, Object p4) {
                    content((AnimatedContentScope) p1, (Pair) p2, (androidx.compose.runtime.Composer) p3, ((Number) p4).intValue());
                    return Unit.INSTANCE;
                }
            }, $composer, 54), $composer, 1572864, 52);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // When a restart scope is returned, the lambda lets Compose re-run just this call with the
        // captured arguments; restartModifier is modifier2 after any default was applied.
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier restartModifier = modifier2;
            endRestartGroup.updateScope((given0, given1) -> recompose(questionVo, answer, onClick, index, enabled, restartModifier, i, mask,
                    (androidx.compose.runtime.Composer) given0, (Integer) given1));
        }
    }

    /**
     * Incoming content reuses the staggered entry of the first appearance, paired with the left
     * slide-out.
     */
    private static final ContentTransform transitionSpec(int index, AnimatedContentTransitionScope $this$AnimatedContentWithVisibilityChange) {
        Intrinsics.checkNotNullParameter($this$AnimatedContentWithVisibilityChange, "$this$AnimatedContentWithVisibilityChange");
        return $this$AnimatedContentWithVisibilityChange.using(AnimatedContentKt.togetherWith(staggeredFade(index), exitSlide()),
                ComposeJava.sizeTransform(false));
    }

    /**
     * The lowest bit is ORed into the original flags before updateChangedFlags, and mask passes
     * unchanged, so defaults resolve the same way.
     */
    private static final Unit recompose(QuestionVo questionVo, Answer answer, Function1 onClick, int index, boolean enabled,
                                       Modifier modifier, int i, int mask,
                                       androidx.compose.runtime.Composer composer, int changed) {
        QuizAnswerButton(questionVo, answer, onClick, index, enabled, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1), mask);
        return Unit.INSTANCE;
    }

    public static final AnswerEvent answerColor(boolean isCorrect) {
        if (isCorrect) {
            return AnswerEvent.Correct.INSTANCE;
        }
        return AnswerEvent.Wrong.INSTANCE;
    }

    // Each answer enters a little later than the one before it
    private static final EnterTransition staggeredFade(int index) {
        // Example: index 0 waits 100 ms, index 1 waits 300 ms and index 2 waits 500 ms. Each then
        // slides and fades over 400 ms with the same easing, so the buttons arrive one after
        // another.
        final int delay = index * 200 + 100;
        return EnterExitTransitionKt.slideInHorizontally(AnimationSpecKt.tween(400, delay, EasingKt.getFastOutSlowInEasing()),
                given -> slideInOffset((Integer) given))
                .plus(EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(400, delay, EasingKt.getFastOutSlowInEasing()), 0.0F));
    }

    /**
     * Receives the full width, so content starts 1.5 widths to the right; for example 200 becomes
     * 300, truncated toward zero.
     */
    private static final int slideInOffset(int it) {
        return (int) (it * 1.5F);
    }

    /**
     * Outgoing content starts at once and, over 500 ms, moves its full width to the left while
     * fading.
     */
    private static final ExitTransition exitSlide() {
        return EnterExitTransitionKt.slideOutHorizontally(AnimationSpecKt.tween(500, 0, EasingKt.getFastOutSlowInEasing()),
                given -> slideOutOffset((Integer) given))
                .plus(EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(500, 0, EasingKt.getFastOutSlowInEasing()), 0.0F));
    }

    private static final int slideOutOffset(int it) {
        return -it;
    }
}
