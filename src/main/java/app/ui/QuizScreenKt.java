/*
 * Lays out a quiz question above its answers with Jetpack Compose. quizQuestionAndAnswer builds a
 * column with QuizQuestion in the top 22% and a BoxWithConstraints in the rest. Inside that box it
 * picks a layout by answer count: three answers stack in a column, four go into a two-column lazy
 * grid built from QuizScreenKt$a and QuizScreenKt$b, and any other count goes to a row. Each
 * composable folds its arguments' change state into a $dirty mask so unchanged calls can skip.
 * Each also registers a restart lambda that re-invokes it with the same captured arguments.
 */
package app.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

import quiz.Answer;
import quiz.QuestionVo;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import ui.compose.ComposeJava;

public abstract class QuizScreenKt {
    /**
     * Draws four answers as a 2x2 grid inside the given box. The button height is derived once
     * from the box's maxHeight, and the grid's item lambda is rebuilt only when the question,
     * onClick or enabled change.
     */
    public static final void quizFourAnswers(BoxWithConstraintsScope boxScope, QuestionVo question, boolean enabled, Function1 onClick, androidx.compose.runtime.Composer $composer, int $changed) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(boxScope, "<this>");
        Intrinsics.checkNotNullParameter(question, "question");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        androidx.compose.runtime.Composer $composer2 = $composer.startRestartGroup(-2045626718);
        // Each parameter owns three bits of $changed: scope bits 1-2 (4/2), question bits 4-6
        // (32/16), enabled bits 7-9 (256/128), onClick bits 10-12 (2048/1024). The composer is
        // consulted only for a slot the caller left at 0.
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(boxScope) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changedInstance(question) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.changed(enabled) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.changedInstance(onClick) ? 2048 : 1024;
        }
        // 1170 is 2+16+128+1024, every slot reporting "unchanged" with the force bit clear, so the
        // body is skipped only when all four arguments match the last composition.
        if (($dirty & 0x493) == 1170 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-2045626718, $dirty, -1,
                        "com.example.jdoe.dinosaurencyclopedia.minigames.quiz.presentation.ui.component.QuizFourAnswers (QuizScreen.kt:59)");
            }
            float spacing = ComposeJava.dp(5);
            $composer2.startReplaceGroup(1678450762);
            Object answerWidthValue = $composer2.rememberedValue();
            androidx.compose.runtime.Composer.Companion composerCompanion = androidx.compose.runtime.Composer.Companion;
            // Remembered with no keys, so it is computed when the group is first inserted and
            // reused afterwards, even if maxHeight later changes. Worked through maxHeight: 400dp
            // gives 400*0.9 = 360, /2 = 180, -5 = 175, capped to 160. 300dp gives 270/2 - 5 = 130.
            if (answerWidthValue == composerCompanion.getEmpty()) {
                // Half of 90% of the available width minus the spacing, capped at 160dp
                answerWidthValue = Float.valueOf(ComposeJava.dp(Math.min(ComposeJava.dp(ComposeJava.dp(ComposeJava.dp(ComposeJava.maxHeight(boxScope) * 0.9F) / 2) - spacing), ComposeJava.dp(160))));
                $composer2.updateRememberedValue(answerWidthValue);
            }
            float answerWidth = ((Float) answerWidthValue);
            $composer2.endReplaceGroup();
            // The grid takes full width and 90% of the box height, centred in the box.
            Modifier gridModifier = boxScope.align(SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.9F), Alignment.Companion.getCenter());
            PaddingValues contentPadding = ComposeJava.paddingValues(ComposeJava.dp(20), spacing);
            Arrangement.HorizontalOrVertical horizontalArrangement = ComposeJava.spacedBy(ComposeJava.dp(10));
            // Two fixed columns, so four answers fill two rows of two.
            GridCells.Fixed columns = new GridCells.Fixed(2);
            $composer2.startReplaceGroup(1678464463);
            // The lambda is recreated when the question instance differs, or when the onClick slot
            // reads 2048 or the enabled slot reads 256 (changed). answerWidth is left out because
            // it is remembered above.
            boolean invalid = $composer2.changedInstance(question) | ($dirty & 0x1c00) == 2048 | ($dirty & 0x380) == 256;
            Object gridContentValue = $composer2.rememberedValue();
            if (invalid || gridContentValue == composerCompanion.getEmpty()) {
                // The lambda captures the current question, onClick, enabled and answerWidth; a
                // stale capture would keep drawing old answers or an old handler.
                gridContentValue = (Function1) grid -> quizFourAnswersGridContent(question, onClick, enabled, answerWidth, (LazyGridScope) grid);
                $composer2.updateRememberedValue(gridContentValue);
            }
            Function1 gridContent = (Function1) gridContentValue;
            $composer2.endReplaceGroup();
            LazyGridDslKt.LazyVerticalGrid(columns, gridModifier, null, contentPadding, false, null, horizontalArrangement, null, false, null, gridContent, $composer2, 1575936, 0, 948);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // A null scope means nothing to restart; otherwise the lambda re-runs this method with the
        // captured arguments and original $changed.
        androidx.compose.runtime.ScopeUpdateScope restartScope = $composer2.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((composer, force) -> quizFourAnswersRestart(boxScope, question, enabled, onClick, $changed,
                    (androidx.compose.runtime.Composer) composer, (Integer) force));
        }
    }

    /**
     * Registers one grid item per answer, answers.size() of them, so an empty list yields an empty
     * grid. QuizScreenKt$a gives each item's content type, and QuizScreenKt$b, wrapped as a
     * composable lambda keyed 1229287273, draws each cell. The answers list is read here once and
     * shared by both.
     */
    private static final Unit quizFourAnswersGridContent(QuestionVo question, Function1 onClick, boolean enabled, float answerWidth, LazyGridScope $this$LazyVerticalGrid) {
        Intrinsics.checkNotNullParameter($this$LazyVerticalGrid, "$this$LazyVerticalGrid");
        List answers = question.getAnswers();
        $this$LazyVerticalGrid.items(answers.size(), null, null, new QuizScreenKt$a(answers),
                (Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1229287273, true, new QuizScreenKt$b(answers, question, onClick, enabled, answerWidth)));
        return Unit.INSTANCE;
    }

    /**
     * Setting the low bit of $changed blocks the skip check in quizFourAnswers, so a restart
     * always re-executes its body.
     */
    private static final Unit quizFourAnswersRestart(BoxWithConstraintsScope boxScope, QuestionVo question, boolean enabled, Function1 onClick, int $changed, androidx.compose.runtime.Composer $composer, int $force) {
        quizFourAnswers(boxScope, question, enabled, onClick, $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Entry composable for one question. It lays out a column, 90% wide and full height, holding
     * the question text and a box whose content chooses the answer layout.
     */
    public static final void quizQuestionAndAnswer(QuestionVo question, Function1 onClick, boolean enabled, androidx.compose.runtime.Composer $composer, int $changed) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(question, "question");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        androidx.compose.runtime.Composer $composer2 = $composer.startRestartGroup(405256515);
        // Three parameter slots here: question bits 1-3 (4/2), onClick bits 4-6 (32/16), enabled
        // bits 7-9 (256/128). 146 below is 2+16+128, all unchanged.
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changedInstance(question) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changedInstance(onClick) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.changed(enabled) ? 256 : 128;
        }
        if (($dirty & 0x93) == 146 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(405256515, $dirty, -1,
                        "com.example.jdoe.dinosaurencyclopedia.minigames.quiz.presentation.ui.component.QuizQuestionAndAnswer (QuizScreen.kt:25)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier columnModifier = SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(modifierCompanion, 0.9F), 1.0F);
            Arrangement.Vertical verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            // Children stack from the top and align to the start edge unless a child overrides it.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), $composer2, 0);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            androidx.compose.runtime.CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer2, columnModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 factory = uiNode.getConstructor();
            // The node needs an applier from the composition; without one, invalidApplier reports
            // the error before any node is created.
            if (!Objects.nonNull($composer2.getApplier())) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // A fresh node is created only while inserting; on recomposition the existing node is
            // reused, and the setters below update it.
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            androidx.compose.runtime.Composer updater = $composer2;
            // Measure policy, composition locals, key hash and modifier are pushed onto the node
            // in this order; endNode further down must close what startReusableNode opened.
            ComposeJava.updaterSet(updater, measurePolicy, uiNode.getSetMeasurePolicy());
            ComposeJava.updaterSet(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setKeyHash = uiNode.getSetCompositeKeyHash();
            // The key hash is written only when updater.getInserting() holds or the stored value differs from
            // compositeKeyHash. An equal hash causes no write.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setKeyHash);
            }
            ComposeJava.updaterSet(updater, materializedModifier, uiNode.getSetModifier());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // Question on top, answers fill the remaining height
            QuizQuestionKt.QuizQuestion(question, columnScope.align(SizeKt.fillMaxHeight(modifierCompanion, 0.22F), alignment.getCenterHorizontally()), $composer2, $dirty & 0xe, 0);
            // weight 1 with fill true gives the box all height left after the question, so the
            // answer layouts can read its constraints. rememberComposableLambda keeps one lambda
            // instance across recompositions.
            BoxWithConstraintsKt.BoxWithConstraints(columnScope.weight(modifierCompanion, 1.0F, true), null, false, (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1859930103, true, new Function3() {
                public final void boxContent(BoxWithConstraintsScope $this$BoxWithConstraints, androidx.compose.runtime.Composer $composer3, int $changed2) {
                    Intrinsics.checkNotNullParameter($this$BoxWithConstraints, "$this$BoxWithConstraints");
                    // Only the scope has a slot here (bits 1-2); 18 in the skip check is its
                    // "unchanged" value 2 plus 16.
                    if (($changed2 & 6) == 0) {
                        $changed2 = ($composer3.changed($this$BoxWithConstraints) ? 4 : 2) | $changed2;
                    }
                    if (($changed2 & 0x13) == 18 && $composer3.getSkipping()) {
                        $composer3.skipToGroupEnd();
                        return;
                    }
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(1859930103, $changed2, -1,
                                "com.example.jdoe.dinosaurencyclopedia.minigames.quiz.presentation.ui.component.QuizQuestionAndAnswer.<anonymous>.<anonymous> (QuizScreen.kt:38)");
                    }
                    // The layout is chosen by answer count: 3 gives a column and 4 gives a grid.
                    // Every other count, including 0, 1, 2 and more than 4, falls to the row
                    // layout, so five answers would be drawn in a row.
                    switch (question.getAnswers().size()) {
                        case 3:
                            // Each branch has its own replace-group key, so switching between
                            // counts replaces the previous layout's slots instead of reusing them.
                            $composer3.startReplaceGroup(1034772443);
                            // Only the scope's change bits are forwarded; the other slots are 0,
                            // so the callee checks question, enabled and onClick itself.
                            QuizScreenKt.quizThreeAnswers($this$BoxWithConstraints, question, enabled, onClick, $composer3, $changed2 & 0xe);
                            $composer3.endReplaceGroup();
                            break;
                        case 4:
                            $composer3.startReplaceGroup(1034767898);
                            QuizScreenKt.quizFourAnswers($this$BoxWithConstraints, question, enabled, onClick, $composer3, $changed2 & 0xe);
                            $composer3.endReplaceGroup();
                            break;
                        default:
                            $composer3.startReplaceGroup(1034777113);
                            QuizScreenKt.quizTwoAnswers($this$BoxWithConstraints, question, enabled, onClick, $composer3, $changed2 & 0xe);
                            $composer3.endReplaceGroup();
                            break;
                    }
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object scope, Object composer, Object changed) {
                    boxContent((BoxWithConstraintsScope) scope, (androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }, $composer2, 54), $composer2, 3072, 6);
            $composer2.endNode();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = $composer2.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((composer, force) -> quizQuestionAndAnswerRestart(question, onClick, enabled, $changed,
                    (androidx.compose.runtime.Composer) composer, (Integer) force));
        }
    }

    /**
     * Re-runs quizQuestionAndAnswer with the force bit set, so its skip check cannot pass.
     */
    private static final Unit quizQuestionAndAnswerRestart(QuestionVo question, Function1 onClick, boolean enabled, int $changed, androidx.compose.runtime.Composer $composer, int $force) {
        quizQuestionAndAnswer(question, onClick, enabled, $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Stacks each answer as a full-width button in a centred column. The button height is derived
     * once from the box's maxHeight.
     */
    public static final void quizThreeAnswers(BoxWithConstraintsScope boxScope, QuestionVo question, boolean enabled, Function1 onClick, androidx.compose.runtime.Composer $composer, int $changed) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(boxScope, "<this>");
        Intrinsics.checkNotNullParameter(question, "question");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        androidx.compose.runtime.Composer $composer2 = $composer.startRestartGroup(973942998);
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(boxScope) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changedInstance(question) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.changed(enabled) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.changedInstance(onClick) ? 2048 : 1024;
        }
        if (($dirty & 0x493) == 1170 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(973942998, $dirty, -1,
                        "com.example.jdoe.dinosaurencyclopedia.minigames.quiz.presentation.ui.component.QuizThreeAnswers (QuizScreen.kt:93)");
            }
            $composer2.startReplaceGroup(-664625647);
            Object answerWidthValue = $composer2.rememberedValue();
            // Remembered with no keys, so it is computed once. For maxHeight 300dp: 300/3 = 100,
            // minus 300*0.02 = 6, gives 94.
            if (answerWidthValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // A third of the available width minus 2% of it
                answerWidthValue = Float.valueOf(ComposeJava.dp(ComposeJava.dp(ComposeJava.maxHeight(boxScope) / 3.0F) - ComposeJava.dp(ComposeJava.maxHeight(boxScope) * 0.02F)));
                $composer2.updateRememberedValue(answerWidthValue);
            }
            float answerWidth = ((Float) answerWidthValue);
            $composer2.endReplaceGroup();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Alignment.Companion alignment = Alignment.Companion;
            Modifier columnModifier = SizeKt.fillMaxWidth(boxScope.align(modifierCompanion, alignment.getCenter()), 1.0F);
            // Centre arrangement places the buttons in the middle of the box vertically.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(), alignment.getStart(), $composer2, 6);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            androidx.compose.runtime.CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer2, columnModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 factory = uiNode.getConstructor();
            if (!Objects.nonNull($composer2.getApplier())) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            androidx.compose.runtime.Composer updater = $composer2;
            ComposeJava.updaterSet(updater, measurePolicy, uiNode.getSetMeasurePolicy());
            ComposeJava.updaterSet(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setKeyHash = uiNode.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setKeyHash);
            }
            ComposeJava.updaterSet(updater, materializedModifier, uiNode.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            $composer2.startReplaceGroup(-943641642);
            int index = 0;
            // The index is tracked by hand; throwIndexOverflow fires if it wraps negative past
            // Integer.MAX_VALUE.
            for (Object item : question.getAnswers()) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                Answer answer = (Answer) item;
                // Each button is answerWidth tall and spans the column's full width.
                Modifier buttonModifier = SizeKt.fillMaxWidth(ComposeJava.height(Modifier.Companion, answerWidth), 1.0F);
                // Shifting by 3 moves question (0x70) to the button's slot 0 (0xe) and onClick
                // (0x1c00) to slot 2 (0x380). Shifting by 6 moves enabled (0x380) to slot 4
                // (0xe000). 0x30000 fills the modifier's slot.
                int shiftedDirty = $dirty >> 3;
                QuizAnswerButtonKt.QuizAnswerButton(question, answer, onClick, index, enabled, buttonModifier, $composer2, shiftedDirty & 0xe | 0x30000 | shiftedDirty & 0x380 | $dirty << 6 & 0xe000, 0);
                index = nextIndex;
            }
            $composer2.endReplaceGroup();
            $composer2.endNode();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = $composer2.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((composer, force) -> quizThreeAnswersRestart(boxScope, question, enabled, onClick, $changed,
                    (androidx.compose.runtime.Composer) composer, (Integer) force));
        }
    }

    private static final Unit quizThreeAnswersRestart(BoxWithConstraintsScope boxScope, QuestionVo question, boolean enabled, Function1 onClick, int $changed, androidx.compose.runtime.Composer $composer, int $force) {
        quizThreeAnswers(boxScope, question, enabled, onClick, $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Lays the answers out in a row, each button sized from dimension resources. This is the
     * fallback for any answer count other than 3 or 4.
     */
    public static final void quizTwoAnswers(BoxWithConstraintsScope boxScope, QuestionVo question, boolean enabled, Function1 onClick, androidx.compose.runtime.Composer $composer, int $changed) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(boxScope, "<this>");
        Intrinsics.checkNotNullParameter(question, "question");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        androidx.compose.runtime.Composer $composer2 = $composer.startRestartGroup(-1866939004);
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(boxScope) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changedInstance(question) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.changed(enabled) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.changedInstance(onClick) ? 2048 : 1024;
        }
        if (($dirty & 0x493) == 1170 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1866939004, $dirty, -1,
                        "com.example.jdoe.dinosaurencyclopedia.minigames.quiz.presentation.ui.component.QuizTwoAnswers (QuizScreen.kt:124)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Alignment.Companion alignment = Alignment.Companion;
            Modifier rowModifier = SizeKt.fillMaxWidth(boxScope.align(modifierCompanion, alignment.getCenter()), 1.0F);
            // Buttons are 16dp apart and centred horizontally as a group, aligned to the row's
            // top.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(ComposeJava.spacedBy(ComposeJava.dp(16), alignment.getCenterHorizontally()), alignment.getTop(), $composer2, 6);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            androidx.compose.runtime.CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer2, rowModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 factory = uiNode.getConstructor();
            if (!Objects.nonNull($composer2.getApplier())) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            androidx.compose.runtime.Composer updater = $composer2;
            ComposeJava.updaterSet(updater, measurePolicy, uiNode.getSetMeasurePolicy());
            ComposeJava.updaterSet(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setKeyHash = uiNode.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setKeyHash);
            }
            ComposeJava.updaterSet(updater, materializedModifier, uiNode.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            $composer2.startReplaceGroup(890188198);
            int index = 0;
            for (Object item : question.getAnswers()) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                // Height and width come from two dimension resources resolved during composition,
                // then padding of 0 and 4dp is applied.
                QuizAnswerButtonKt.QuizAnswerButton(question, (Answer) item, onClick, index, enabled,
                        ComposeJava.padding(ComposeJava.width(ComposeJava.height(Modifier.Companion,
                        PrimitiveResources_androidKt.dimensionResource(2131165289, $composer2, 6)), PrimitiveResources_androidKt.dimensionResource(2131165293, $composer2, 6)), 0.0F, ComposeJava.dp(4)), $composer2,
                        $dirty >> 3 & 0x38e | $dirty << 6 & 0xe000, 0);
                index = nextIndex;
            }
            $composer2.endReplaceGroup();
            $composer2.endNode();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = $composer2.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((composer, force) -> quizTwoAnswersRestart(boxScope, question, enabled, onClick, $changed,
                    (androidx.compose.runtime.Composer) composer, (Integer) force));
        }
    }

    /**
     * Setting the low bit forces quizTwoAnswers past its skip check when its scope restarts.
     */
    private static final Unit quizTwoAnswersRestart(BoxWithConstraintsScope boxScope, QuestionVo question, boolean enabled, Function1 onClick, int $changed, androidx.compose.runtime.Composer $composer, int $force) {
        quizTwoAnswers(boxScope, question, enabled, onClick, $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }
}
