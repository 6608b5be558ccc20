package app.ui;

import androidx.compose.animation.d_2;
import androidx.compose.animation.i_2;
import androidx.compose.runtime.P0_2;
import androidx.compose.runtime.b1_2;
import androidx.compose.runtime.v0_2;
import androidx.compose.runtime.w1_2;

import sound.AnswerEvent;

import quiz.Answer;
import quiz.DelegateFactory;
import quiz.QuestionVo;
import quiz.ThemeIconDelegate;

import i8.D_2;
import i8.r_2;

import ui.animation.AnimatedContentWithVisibilityChangeKt;

import v.k_2;

import v8.l_2;

import w8.I_2;
import w8.p_2;
import w8.z_2;

/**
 * Quiz answer button composable plus the enter and exit animations it uses.
 */
public abstract class QuizAnswerButtonKt {
    /**
     * Parameter i packs change flags for each parameter in its own bit field, and mask has one bit
     * per parameter left at its default. Only the modifier (mask bit 32) gets a substituted
     * default. The question, answer and onClick must be non-null.
     */
    public static final void QuizAnswerButton(final QuestionVo questionVo, final Answer answer, final l_2 onClick,
                                              final int index, final boolean enabled, androidx.compose.ui.d_2 modifier,
                                              androidx.compose.runtime.m_2 composer, final int i, final int mask) {
        int i2 = i;
        p_2.f(questionVo, "question");
        p_2.f(answer, "answer");
        p_2.f(onClick, "onClick");
        androidx.compose.runtime.m_2 $composer = composer.p(-117411172);
        // Mark each parameter as default, changed or unchanged for the skip check below
        if ((mask & 1) != 0) {
            i2 = i | 6;
        } else if ((i & 6) == 0) {
            // Each field has a "same" bit and a "different" bit: 2/4 for the question, 16/32 for
            // the answer, 128/256 for onClick, 1024/2048 for the index, 8192/16384 for enabled and
            // 65536/131072 for the modifier.
            i2 = ($composer.l(questionVo) ? 4 : 2) | i;
        }
        if ((mask & 2) != 0) {
            i2 |= 48;
        } else if ((i & 48) == 0) {
            i2 |= $composer.S(answer) ? 32 : 16;
        }
        if ((mask & 4) != 0) {
            i2 |= 384;
        } else if ((i & 384) == 0) {
            i2 |= $composer.l(onClick) ? 256 : 128;
        }
        if ((mask & 8) != 0) {
            i2 |= 3072;
        } else if ((i & 3072) == 0) {
            i2 |= $composer.h(index) ? 2048 : 1024;
        }
        if ((mask & 16) != 0) {
            i2 |= 24576;
        } else if ((24576 & i) == 0) {
            i2 |= $composer.c(enabled) ? 16384 : 8192;
        }
        int i4 = mask & 32;
        androidx.compose.ui.d_2 modifier2;
        if (i4 != 0) {
            i2 |= 196608;
            modifier2 = modifier;
        } else if ((i & 196608) == 0) {
            modifier2 = modifier;
            i2 |= $composer.S(modifier) ? 131072 : 65536;
        } else {
            modifier2 = modifier;
        }
        // 74899 is bit 0 plus every "same" bit. The result equals 74898 only when all six fields
        // report "same" and bit 0 is clear. For example, 2+16+128+1024+8192+65536 = 74898. Only
        // then, and only if the composer permits it, is the body skipped.
        if ((74899 & i2) == 74898 && $composer.s()) {
            $composer.y();
        } else {
            if (i4 != 0) {
                // The default modifier is applied after the skip test, so a skipped call never
                // evaluates it.
                modifier2 = androidx.compose.ui.d_2.a_5;
            }
            if (androidx.compose.runtime.p_2.H()) {
                androidx.compose.runtime.p_2.P(-117411172, i2, -1, "com.example.jdoe.dinosaurencyclopedia.minigames.quiz.presentation.ui.component.QuizAnswerButton (QuizAnswerButton.kt:47)");
            }
            final androidx.compose.animation.g_2 enter = staggeredFade(index);
            // The animated content is keyed on the answer and question pair, so a change to either
            // one starts a transition.
            final r_2 target = i8.y_2.a(answer, questionVo);
            $composer.T(397020746);
            // The transition spec depends on the index, so it is rebuilt when the index changes
            int i6 = (i2 & 7168) == 2048 ? 1 : 0;
            Object it = $composer.f();
            if (i6 != 0 || it == androidx.compose.runtime.m_2.a.a()) {
                it = (l_2) given -> transitionSpec(index, (d_2) given);
                $composer.J(it);
            }
            l_2 transition = (l_2) it;
            $composer.I();
            final androidx.compose.ui.d_2 contentModifier = modifier2;
            AnimatedContentWithVisibilityChangeKt.AnimatedContentWithVisibilityChange(enter, target, null, transition, null, null, X.d_2.d(-761375625, true, new v8.r_2() {
                // Property metadata handed to the delegate when the background is read.
                static final D8.k_2[] delegatedProperties = {I_2.f(new z_2(QuizAnswerButtonKt.class, "background", "<v#1>", 1))};

                public static final void updateExpanded(v0_2 state, boolean value) {
                    setExpanded(state, value);
                }

                public static final int readBackground(ThemeIconDelegate delegate) {
                    return getBackground(delegate);
                }

                private static final boolean isExpanded(v0_2 state) {
                    return (Boolean) state.getValue_2();
                }

                private static final void setExpanded(v0_2 state, boolean value) {
                    state.setValue(value);
                }

                private static final int getBackground(ThemeIconDelegate delegate) {
                    return delegate.getValue(null, delegatedProperties[0]);
                }

                public final void content(v.b_2 androidContent, r_2 $dstr$targetAnswer$targetQuestion,
                                          androidx.compose.runtime.m_2 composer, int clip) {
                    p_2.f(androidContent, "$this$AnimatedContentWithVisibilityChange");
                    p_2.f($dstr$targetAnswer$targetQuestion, "$destruct$");
                    if (androidx.compose.runtime.p_2.H()) {
                        androidx.compose.runtime.p_2.P(-761375625, clip, -1, "com.example.jdoe.dinosaurencyclopedia.minigames.quiz.presentation.ui.component.QuizAnswerButton.<anonymous> (QuizAnswerButton.kt:57)");
                    }
                    Answer que = (Answer) $dstr$targetAnswer$targetQuestion.a();
                    QuestionVo question_2 = (QuestionVo) $dstr$targetAnswer$targetQuestion.b();
                    composer.T(743068839);
                    boolean qas = composer.S(question_2);
                    // The expanded state is kept per question. A new question discards it and
                    // starts again at false.
                    Object expanded = composer.f();
                    if (qas || expanded == androidx.compose.runtime.m_2.a.a()) {
                        expanded = w1_2.g(Boolean.FALSE, null, 2, null);
                        composer.J(expanded);
                    }
                    v0_2 expanded2 = (v0_2) expanded;
                    composer.I();
                    // The background is re-derived on every pass, so changing the expanded flag or
                    // correctness swaps the drawable.
                    ThemeIconDelegate backgroundDrawable = DelegateFactory.create(isExpanded(expanded2), que.isCorrect());
                    // Only the current question's answers react to clicks, and only once the transition has settled
                    boolean clickable = enabled && p_2.a(questionVo, question_2)
                            && androidContent.a().h() == androidContent.a().o();
                    androidx.compose.ui.d_2 buttonModifier = contentModifier;
                    AnswerEvent answerEvent = QuizAnswerButtonKt.answerColor(que.isCorrect());
                    l_2 listener = onClick;
                    ((C.e_2) null)
                            .a(androidx.compose.ui.c_2.c(buttonModifier, null, new NoRippleSoundClickModifier(clickable, answerEvent, listener, que, expanded2), 1, null), null,
                            false, X.d_2.d(-128224947, true, new AnswerButtonContent(que, backgroundDrawable), composer, 54), composer, 3072, 6);
                    if (androidx.compose.runtime.p_2.H()) {
                        androidx.compose.runtime.p_2.O();
                    }
                }

                @Override
                public Object j(Object p1, Object p2, Object p3, Object p4) {
                    content((v.b_2) p1, (r_2) p2, (androidx.compose.runtime.m_2) p3, ((Number) p4).intValue());
                    return D_2.a;
                }
            }, $composer, 54), $composer, 1572864, 52);
            if (androidx.compose.runtime.p_2.H()) {
                androidx.compose.runtime.p_2.O();
            }
        }
        b1_2 endRestartGroup = $composer.w();
        if (endRestartGroup != null) {
            final androidx.compose.ui.d_2 restartModifier = modifier2;
            // The restart repeats the call with the original flags and mask, reusing the modifier
            // resolved on this pass.
            endRestartGroup.a((given0, given1) -> recompose(questionVo, answer, onClick, index, enabled, restartModifier, i, mask,
                    (androidx.compose.runtime.m_2) given0, (Integer) given1));
        }
    }

    private static final k_2 transitionSpec(int index, d_2 $this$AnimatedContentWithVisibilityChange) {
        p_2.f($this$AnimatedContentWithVisibilityChange, "$this$AnimatedContentWithVisibilityChange");
        // Entering content reuses the per-index stagger, while exit runs without delay.
        return $this$AnimatedContentWithVisibilityChange.b(androidx.compose.animation.a_2.f(staggeredFade(index), exitSlide()),
                androidx.compose.animation.a_2.d(false, null, 2, null));
    }

    private static final D_2 recompose(QuestionVo questionVo, Answer answer, l_2 onClick, int index, boolean enabled,
                                       androidx.compose.ui.d_2 modifier, int i, int mask,
                                       androidx.compose.runtime.m_2 composer, int changed) {
        // Bit 0 of i is set for the restarted call, and the skip test needs bit 0 clear.
        QuizAnswerButton(questionVo, answer, onClick, index, enabled, modifier, composer, P0_2.a(i | 1), mask);
        return D_2.a;
    }

    /**
     * Anything other than a correct answer maps to Wrong.
     */
    public static final AnswerEvent answerColor(boolean isCorrect) {
        if (isCorrect) {
            return AnswerEvent.Correct.INSTANCE;
        }
        return AnswerEvent.Wrong.INSTANCE;
    }

    // Each answer enters a little later than the one before it
    private static final androidx.compose.animation.g_2 staggeredFade(int index) {
        // Index 0 starts at 100 ms, index 1 at 300 ms and index 2 at 500 ms. Each animation lasts
        // 400 ms.
        final int delay = index * 200 + 100;
        return androidx.compose.animation.e_2.y(w.k_2.i(400, delay, null, 4, null),
                given -> slideInOffset((Integer) given))
                .c(androidx.compose.animation.e_2.m(w.k_2.i(400, delay, null, 4, null), 0.0F, 2, null));
    }

    private static final int slideInOffset(int it) {
        // The result is 1.5 times the value, truncated, so 101 gives 151.
        return (int) (it * 1.5F);
    }

    private static final i_2 exitSlide() {
        // All answers leave together over 500 ms, whatever their index.
        return androidx.compose.animation.e_2.B(w.k_2.i(500, 0, null, 6, null),
                given -> slideOutOffset((Integer) given))
                .c(androidx.compose.animation.e_2.o(w.k_2.i(500, 0, null, 6, null), 0.0F, 2, null));
    }

    private static final int slideOutOffset(int it) {
        // The exit offset has the opposite sign to the entry offset, so the buttons leave toward
        // the side they did not come from.
        return -it;
    }
}
