package app.ui;

import C.H_2;
import C.j_2;
import C.k_2;
import C.w_2;

import X0.i_2;

import androidx.compose.runtime.L1_2;
import androidx.compose.runtime.P0_2;
import androidx.compose.runtime.b1_2;
import androidx.compose.runtime.z_2;
import androidx.compose.ui.d_2;

import quiz.Answer;
import quiz.QuestionVo;

import i8.Unit;

import j8.CollectionsKt;

import java.util.List;
import java.util.Objects;

import v8.l_2;
import v8.q_2;

import w8.Intrinsics;

import z0.A_2;

/**
 * Quiz layouts: a question header above an answer area whose arrangement depends on how many
 * answers the question has.
 */
public abstract class QuizScreenKt {
    /**
     * Lays four answers out as a two-column grid inside boxScope, every button getting the same
     * cached width.
     */
    public static final void quizFourAnswers(C.f_2 boxScope, QuestionVo question, boolean enabled, l_2 onClick, androidx.compose.runtime.m_2 $composer, int $changed) {
        int $dirty = $changed;
        Intrinsics.f(boxScope, "<this>");
        Intrinsics.f(question, "question");
        Intrinsics.f(onClick, "onClick");
        androidx.compose.runtime.m_2 $composer2 = $composer.p(-2045626718);
        // $dirty holds three bits per parameter from bit 1: boxScope 0xe, question 0x70, enabled
        // 0x380, onClick 0x1c00. A group is filled here only when the caller left it zero. 4, 32,
        // 256 or 2048 mark a changed argument; 2, 16, 128 or 1024 mark an unchanged one.
        if (($changed & 6) == 0) {
            $dirty = ($composer2.S(boxScope) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.l(question) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.c(enabled) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.l(onClick) ? 2048 : 1024;
        }
        // 1170 is 0x492, the unchanged bit of all four groups with bit 0 clear. So the body is
        // skipped only when no argument changed and $composer2.s() holds; a set bit 0 always runs
        // it.
        if (($dirty & 0x493) == 1170 && $composer2.s()) {
            $composer2.y();
        } else {
            if (androidx.compose.runtime.p_2.H()) {
                androidx.compose.runtime.p_2.P(-2045626718, $dirty, -1,
                        "com.example.jdoe.dinosaurencyclopedia.minigames.quiz.presentation.ui.component.QuizFourAnswers (QuizScreen.kt:59)");
            }
            float spacing = i_2.i(5);
            $composer2.T(1678450762);
            Object answerWidthValue = $composer2.f();
            androidx.compose.runtime.m_2.a_2 composerCompanion = androidx.compose.runtime.m_2.a;
            // The width is computed only while the slot still holds the empty marker, so a later
            // change in boxScope.e() does not resize the buttons. With spacing 5, an input of 300
            // gives 135 - 5 = 130; 400 gives 175, which the cap lowers to 160.
            if (answerWidthValue == composerCompanion.a()) {
                // Half of 90% of the available width minus the spacing, capped at 160dp
                answerWidthValue = i_2.e(i_2.i(Math.min(i_2.i(i_2.i(i_2.i(boxScope.e() * 0.9F) / 2) - spacing), i_2.i(160))));
                $composer2.J(answerWidthValue);
            }
            float answerWidth = ((i_2) answerWidthValue).q();
            $composer2.I();
            d_2 gridModifier = boxScope.b(androidx.compose.foundation.layout.p_2.c(androidx.compose.foundation.layout.p_2.h(d_2.a_5,
                    0.0F, 1, null), 0.9F), c0.d_2.a.e());
            w_2 contentPadding = androidx.compose.foundation.layout.m_2.b(i_2.i(20), spacing);
            C.a_2.e_2 horizontalArrangement = C.a_2.a.m(i_2.i(10));
            F.b_2.a_2 columns = new F.b_2.a_2(2);
            $composer2.T(1678464463);
            // The grid content is rebuilt when the question instance differs, or when onClick
            // (0x1c00 == 2048) or enabled (0x380 == 256) was marked changed. answerWidth is left
            // out because it stays fixed after the first pass.
            boolean invalid = $composer2.l(question) | ($dirty & 0x1c00) == 2048 | ($dirty & 0x380) == 256;
            Object gridContentValue = $composer2.f();
            if (invalid || gridContentValue == composerCompanion.a()) {
                // The lambda captures question, onClick, enabled and answerWidth as they are now,
                // which is why a change to any of the first three must replace it.
                gridContentValue = (l_2) grid -> quizFourAnswersGridContent(question, onClick, enabled, answerWidth, (F.E_2) grid);
                $composer2.J(gridContentValue);
            }
            l_2 gridContent = (l_2) gridContentValue;
            $composer2.I();
            F.g_2.a(columns, gridModifier, null, contentPadding, false, null, horizontalArrangement, null, false, null, gridContent, $composer2, 1575936, 0, 948);
            if (androidx.compose.runtime.p_2.H()) {
                androidx.compose.runtime.p_2.O();
            }
        }
        // Re-runs with the same arguments when a restart scope exists. The re-run passes $changed
        // | 1, and with bit 0 set the skip test above can never succeed.
        b1_2 restartScope = $composer2.w();
        if (restartScope != null) {
            restartScope.a((composer, force) -> quizFourAnswersRestart(boxScope, question, enabled, onClick, $changed,
                    (androidx.compose.runtime.m_2) composer, (Integer) force));
        }
    }

    /**
     * Adds one grid item per answer. The count comes from the same list the item content reads,
     * and an empty list adds no items.
     */
    private static final Unit quizFourAnswersGridContent(QuestionVo question, l_2 onClick, boolean enabled, float answerWidth, F.E_2 $this$LazyVerticalGrid) {
        Intrinsics.f($this$LazyVerticalGrid, "$this$LazyVerticalGrid");
        List answers = question.getAnswers();
        $this$LazyVerticalGrid.c(answers.size(), null, null, new QuizScreenKt$a(answers),
                X.d_2.b(1229287273, true, new QuizScreenKt$b(answers, question, onClick, enabled, answerWidth)));
        return Unit.a;
    }

    /**
     * Forwards to quizFourAnswers with bit 0 of $changed set, so the restarted call never skips
     * its body.
     */
    private static final Unit quizFourAnswersRestart(C.f_2 boxScope, QuestionVo question, boolean enabled, l_2 onClick, int $changed, androidx.compose.runtime.m_2 $composer, int $force) {
        quizFourAnswers(boxScope, question, enabled, onClick, $composer, P0_2.a($changed | 1));
        return Unit.a;
    }

    /**
     * Picks the answer layout inside the box from the answer count.
     */
    public static final void quizQuestionAndAnswer(QuestionVo question, l_2 onClick, boolean enabled, androidx.compose.runtime.m_2 $composer, int $changed) {
        int $dirty = $changed;
        Intrinsics.f(question, "question");
        Intrinsics.f(onClick, "onClick");
        androidx.compose.runtime.m_2 $composer2 = $composer.p(405256515);
        if (($changed & 6) == 0) {
            $dirty = ($composer2.l(question) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.l(onClick) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.c(enabled) ? 256 : 128;
        }
        // Three groups here: 146 is 0x92, the unchanged bit of question, onClick and enabled. The
        // body is skipped only when none changed and bit 0 is clear.
        if (($dirty & 0x93) == 146 && $composer2.s()) {
            $composer2.y();
        } else {
            if (androidx.compose.runtime.p_2.H()) {
                androidx.compose.runtime.p_2.P(405256515, $dirty, -1,
                        "com.example.jdoe.dinosaurencyclopedia.minigames.quiz.presentation.ui.component.QuizQuestionAndAnswer (QuizScreen.kt:25)");
            }
            d_2.a_2 modifierCompanion = d_2.a_5;
            d_2 columnModifier = androidx.compose.foundation.layout.p_2.d(androidx.compose.foundation.layout.p_2.g(modifierCompanion, 0.9F), 0.0F,
                    1, null);
            C.a_2.l_2 verticalArrangement = C.a_2.a.f();
            c0.d_2.a_2 alignment = c0.d_2.a;
            A_2 measurePolicy = C.h_2.a(verticalArrangement, alignment.k(), $composer2, 0);
            int compositeKeyHash = androidx.compose.runtime.i_2.a($composer2, 0);
            z_2 localMap = $composer2.D();
            d_2 materializedModifier = androidx.compose.ui.c_2.e($composer2, columnModifier);
            B0.g_2.a_2 uiNode = B0.g_2.a_5;
            v8.a_2 factory = uiNode.a();
            if (!Objects.nonNull($composer2.u())) {
                androidx.compose.runtime.i_2.c();
            }
            $composer2.r();
            if ($composer2.m()) {
                $composer2.G(factory);
            } else {
                $composer2.F();
            }
            androidx.compose.runtime.m_2 updater = L1_2.a($composer2);
            L1_2.c(updater, measurePolicy, uiNode.c());
            L1_2.c(updater, localMap, uiNode.e());
            v8.p_2 setKeyHash = uiNode.b();
            // The key hash is written only when updater.m() holds or the stored value differs from
            // compositeKeyHash. An equal hash causes no write.
            if (updater.m() || !Intrinsics.a(updater.f(), compositeKeyHash)) {
                updater.J(compositeKeyHash);
                updater.k(compositeKeyHash, setKeyHash);
            }
            L1_2.c(updater, materializedModifier, uiNode.d());
            k_2 columnScope = C.l_2.a;
            // Question on top, answers fill the remaining height
            QuizQuestionHeaderKt.QuizQuestionHeader(question, columnScope.b(androidx.compose.foundation.layout.p_2.c(modifierCompanion, 0.22F), alignment.g()), $composer2, $dirty & 0xe, 0);
            C.e_2.a(j_2.a(columnScope, modifierCompanion, 1.0F, false, 2, null), null, false, X.d_2.d(1859930103, true, new q_2() {
                public final void boxContent(C.f_2 $this$BoxWithConstraints, androidx.compose.runtime.m_2 $composer3, int $changed2) {
                    Intrinsics.f($this$BoxWithConstraints, "$this$BoxWithConstraints");
                    // Only the box scope's group is filled here. As in the outer functions, a set
                    // bit 0 prevents the skip.
                    if (($changed2 & 6) == 0) {
                        $changed2 = ($composer3.S($this$BoxWithConstraints) ? 4 : 2) | $changed2;
                    }
                    if (($changed2 & 0x13) == 18 && $composer3.s()) {
                        $composer3.y();
                        return;
                    }
                    if (androidx.compose.runtime.p_2.H()) {
                        androidx.compose.runtime.p_2.P(1859930103, $changed2, -1,
                                "com.example.jdoe.dinosaurencyclopedia.minigames.quiz.presentation.ui.component.QuizQuestionAndAnswer.<anonymous>.<anonymous> (QuizScreen.kt:38)");
                    }
                    // Three answers get a single column and four a two-column grid. Any other
                    // count, including 0, 1 or five and more, falls to the row layout, which
                    // places every answer side by side.
                    switch (question.getAnswers().size()) {
                        case 3:
                            $composer3.T(1034772443);
                            QuizScreenKt.quizThreeAnswers($this$BoxWithConstraints, question, enabled, onClick, $composer3, $changed2 & 0xe);
                            $composer3.I();
                            break;
                        case 4:
                            $composer3.T(1034767898);
                            QuizScreenKt.quizFourAnswers($this$BoxWithConstraints, question, enabled, onClick, $composer3, $changed2 & 0xe);
                            $composer3.I();
                            break;
                        default:
                            $composer3.T(1034777113);
                            QuizScreenKt.quizTwoAnswers($this$BoxWithConstraints, question, enabled, onClick, $composer3, $changed2 & 0xe);
                            $composer3.I();
                            break;
                    }
                    if (androidx.compose.runtime.p_2.H()) {
                        androidx.compose.runtime.p_2.O();
                    }
                }

                @Override
                public Object e(Object scope, Object composer, Object changed) {
                    boxContent((C.f_2) scope, (androidx.compose.runtime.m_2) composer, ((Number) changed).intValue());
                    return Unit.a;
                }
            }, $composer2, 54), $composer2, 3072, 6);
            $composer2.P();
            if (androidx.compose.runtime.p_2.H()) {
                androidx.compose.runtime.p_2.O();
            }
        }
        b1_2 restartScope = $composer2.w();
        if (restartScope != null) {
            restartScope.a((composer, force) -> quizQuestionAndAnswerRestart(question, onClick, enabled, $changed,
                    (androidx.compose.runtime.m_2) composer, (Integer) force));
        }
    }

    /**
     * Forwards with bit 0 of $changed set, so the restarted call never skips its body.
     */
    private static final Unit quizQuestionAndAnswerRestart(QuestionVo question, l_2 onClick, boolean enabled, int $changed, androidx.compose.runtime.m_2 $composer, int $force) {
        quizQuestionAndAnswer(question, onClick, enabled, $composer, P0_2.a($changed | 1));
        return Unit.a;
    }

    /**
     * Stacks three answers vertically, centred in boxScope, each button at the same cached width.
     */
    public static final void quizThreeAnswers(C.f_2 boxScope, QuestionVo question, boolean enabled, l_2 onClick, androidx.compose.runtime.m_2 $composer, int $changed) {
        int $dirty = $changed;
        Intrinsics.f(boxScope, "<this>");
        Intrinsics.f(question, "question");
        Intrinsics.f(onClick, "onClick");
        androidx.compose.runtime.m_2 $composer2 = $composer.p(973942998);
        if (($changed & 6) == 0) {
            $dirty = ($composer2.S(boxScope) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.l(question) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.c(enabled) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.l(onClick) ? 2048 : 1024;
        }
        if (($dirty & 0x493) == 1170 && $composer2.s()) {
            $composer2.y();
        } else {
            if (androidx.compose.runtime.p_2.H()) {
                androidx.compose.runtime.p_2.P(973942998, $dirty, -1,
                        "com.example.jdoe.dinosaurencyclopedia.minigames.quiz.presentation.ui.component.QuizThreeAnswers (QuizScreen.kt:93)");
            }
            $composer2.T(-664625647);
            Object answerWidthValue = $composer2.f();
            // As in the four-answer grid, this is computed once and kept while the slot is filled.
            // An input of 300 gives 100 - 6 = 94.
            if (answerWidthValue == androidx.compose.runtime.m_2.a.a()) {
                // A third of the available width minus 2% of it
                answerWidthValue = i_2.e(i_2.i(i_2.i(boxScope.e() / 3.0F) - i_2.i(boxScope.e() * 0.02F)));
                $composer2.J(answerWidthValue);
            }
            float answerWidth = ((i_2) answerWidthValue).q();
            $composer2.I();
            d_2.a_2 modifierCompanion = d_2.a_5;
            c0.d_2.a_2 alignment = c0.d_2.a;
            d_2 columnModifier = androidx.compose.foundation.layout.p_2.h(boxScope.b(modifierCompanion, alignment.e()), 0.0F, 1, null);
            A_2 measurePolicy = C.h_2.a(C.a_2.a.b(), alignment.k(), $composer2, 6);
            int compositeKeyHash = androidx.compose.runtime.i_2.a($composer2, 0);
            z_2 localMap = $composer2.D();
            d_2 materializedModifier = androidx.compose.ui.c_2.e($composer2, columnModifier);
            B0.g_2.a_2 uiNode = B0.g_2.a_5;
            v8.a_2 factory = uiNode.a();
            if (!Objects.nonNull($composer2.u())) {
                androidx.compose.runtime.i_2.c();
            }
            $composer2.r();
            if ($composer2.m()) {
                $composer2.G(factory);
            } else {
                $composer2.F();
            }
            androidx.compose.runtime.m_2 updater = L1_2.a($composer2);
            L1_2.c(updater, measurePolicy, uiNode.c());
            L1_2.c(updater, localMap, uiNode.e());
            v8.p_2 setKeyHash = uiNode.b();
            if (updater.m() || !Intrinsics.a(updater.f(), compositeKeyHash)) {
                updater.J(compositeKeyHash);
                updater.k(compositeKeyHash, setKeyHash);
            }
            L1_2.c(updater, materializedModifier, uiNode.d());
            C.l_2 columnScope = C.l_2.a;
            $composer2.T(-943641642);
            // Positions start at 0 in list order and are passed to each button along with its
            // answer.
            int index = 0;
            for (Object item : question.getAnswers()) {
                int nextIndex = index + 1;
                // index turns negative only after int overflow, which would need more than
                // Integer.MAX_VALUE answers.
                if (index < 0) {
                    CollectionsKt.y();
                }
                Answer answer = (Answer) item;
                d_2 buttonModifier = androidx.compose.foundation.layout.p_2.h(androidx.compose.foundation.layout.p_2.i(d_2.a_5, answerWidth),
                        0.0F, 1, null);
                // Re-packs the bits into QuizAnswerButton's slot order (question, answer, onClick,
                // index, enabled, modifier). >> 3 moves question to 0xe and onClick to 0x380, << 6
                // moves enabled to 0xe000, and 0x30000 fills the modifier slot. answer and index
                // stay 0.
                int shiftedDirty = $dirty >> 3;
                QuizAnswerButtonKt.QuizAnswerButton(question, answer, onClick, index, enabled, buttonModifier, $composer2, shiftedDirty & 0xe | 0x30000 | shiftedDirty & 0x380 | $dirty << 6 & 0xe000, 0);
                index = nextIndex;
            }
            $composer2.I();
            $composer2.P();
            if (androidx.compose.runtime.p_2.H()) {
                androidx.compose.runtime.p_2.O();
            }
        }
        b1_2 restartScope = $composer2.w();
        if (restartScope != null) {
            restartScope.a((composer, force) -> quizThreeAnswersRestart(boxScope, question, enabled, onClick, $changed,
                    (androidx.compose.runtime.m_2) composer, (Integer) force));
        }
    }

    /**
     * Forwards with bit 0 of $changed set, so the restarted call never skips its body.
     */
    private static final Unit quizThreeAnswersRestart(C.f_2 boxScope, QuestionVo question, boolean enabled, l_2 onClick, int $changed, androidx.compose.runtime.m_2 $composer, int $force) {
        quizThreeAnswers(boxScope, question, enabled, onClick, $composer, P0_2.a($changed | 1));
        return Unit.a;
    }

    /**
     * Places every answer in one row whatever their number. It is also the fallback for counts
     * other than 3 and 4.
     */
    public static final void quizTwoAnswers(C.f_2 boxScope, QuestionVo question, boolean enabled, l_2 onClick, androidx.compose.runtime.m_2 $composer, int $changed) {
        int $dirty = $changed;
        Intrinsics.f(boxScope, "<this>");
        Intrinsics.f(question, "question");
        Intrinsics.f(onClick, "onClick");
        androidx.compose.runtime.m_2 $composer2 = $composer.p(-1866939004);
        if (($changed & 6) == 0) {
            $dirty = ($composer2.S(boxScope) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.l(question) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.c(enabled) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.l(onClick) ? 2048 : 1024;
        }
        if (($dirty & 0x493) == 1170 && $composer2.s()) {
            $composer2.y();
        } else {
            if (androidx.compose.runtime.p_2.H()) {
                androidx.compose.runtime.p_2.P(-1866939004, $dirty, -1,
                        "com.example.jdoe.dinosaurencyclopedia.minigames.quiz.presentation.ui.component.QuizTwoAnswers (QuizScreen.kt:124)");
            }
            d_2.a_2 modifierCompanion = d_2.a_5;
            c0.d_2.a_2 alignment = c0.d_2.a;
            d_2 rowModifier = androidx.compose.foundation.layout.p_2.h(boxScope.b(modifierCompanion, alignment.e()), 0.0F, 1, null);
            A_2 measurePolicy = C.D_2.b(C.a_2.a.n(i_2.i(16), alignment.g()), alignment.l(), $composer2, 6);
            int compositeKeyHash = androidx.compose.runtime.i_2.a($composer2, 0);
            z_2 localMap = $composer2.D();
            d_2 materializedModifier = androidx.compose.ui.c_2.e($composer2, rowModifier);
            B0.g_2.a_2 uiNode = B0.g_2.a_5;
            v8.a_2 factory = uiNode.a();
            if (!Objects.nonNull($composer2.u())) {
                androidx.compose.runtime.i_2.c();
            }
            $composer2.r();
            if ($composer2.m()) {
                $composer2.G(factory);
            } else {
                $composer2.F();
            }
            androidx.compose.runtime.m_2 updater = L1_2.a($composer2);
            L1_2.c(updater, measurePolicy, uiNode.c());
            L1_2.c(updater, localMap, uiNode.e());
            v8.p_2 setKeyHash = uiNode.b();
            if (updater.m() || !Intrinsics.a(updater.f(), compositeKeyHash)) {
                updater.J(compositeKeyHash);
                updater.k(compositeKeyHash, setKeyHash);
            }
            L1_2.c(updater, materializedModifier, uiNode.d());
            H_2 rowScope = H_2.a;
            $composer2.T(890188198);
            int index = 0;
            for (Object item : question.getAnswers()) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.y();
                }
                // $dirty >> 3 & 0x38e carries question and onClick into the button's first and
                // third slots in one mask, and << 6 & 0xe000 moves enabled to the fifth.
                QuizAnswerButtonKt.QuizAnswerButton(question, (Answer) item, onClick, index, enabled,
                        androidx.compose.foundation.layout.m_2.k(androidx.compose.foundation.layout.p_2.o(androidx.compose.foundation.layout.p_2.i(d_2.a_5,
                        G0.e_2.a(2131165289, $composer2, 6)), G0.e_2.a(2131165293, $composer2, 6)), 0.0F, i_2.i(4), 1, null), $composer2,
                        $dirty >> 3 & 0x38e | $dirty << 6 & 0xe000, 0);
                index = nextIndex;
            }
            $composer2.I();
            $composer2.P();
            if (androidx.compose.runtime.p_2.H()) {
                androidx.compose.runtime.p_2.O();
            }
        }
        b1_2 restartScope = $composer2.w();
        if (restartScope != null) {
            restartScope.a((composer, force) -> quizTwoAnswersRestart(boxScope, question, enabled, onClick, $changed,
                    (androidx.compose.runtime.m_2) composer, (Integer) force));
        }
    }

    /**
     * Forwards with bit 0 of $changed set, so the restarted call never skips its body.
     */
    private static final Unit quizTwoAnswersRestart(C.f_2 boxScope, QuestionVo question, boolean enabled, l_2 onClick, int $changed, androidx.compose.runtime.m_2 $composer, int $force) {
        quizTwoAnswers(boxScope, question, enabled, onClick, $composer, P0_2.a($changed | 1));
        return Unit.a;
    }
}
