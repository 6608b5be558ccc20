/*
 * Composes one cell of the four-answer grid. The lazy grid calls invoke with the item scope,
 * index, composer and change flags. addItemContent then looks up the answer at that index and
 * draws a QuizAnswerButton with the captured question, click handler, enabled flag and height. All
 * five fields are fixed when quizFourAnswersGridContent builds the instance, so new values need a
 * new instance.
 */
package app.ui;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import quiz.Answer;
import quiz.QuestionVo;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

import ui.compose.ComposeJava;

public final class QuizScreenKt$b extends Lambda implements Function4 {
    final List answers;
    final QuestionVo question;
    final Function1 onClick;
    final boolean enabled;
    final float answerWidth;

    public QuizScreenKt$b(List answers, QuestionVo question, Function1 onClick, boolean enabled, float answerWidth) {
        super(4);
        this.answers = answers;
        this.question = question;
        this.onClick = onClick;
        this.enabled = enabled;
        this.answerWidth = answerWidth;
    }

    public final void addItemContent(LazyGridItemScope $this$items, int index, androidx.compose.runtime.Composer $composer, int $changed) {
        int $dirty;
        // Bits 1-2 of $changed carry the scope's state: when both are 0 the composer is asked,
        // giving 4 for changed or 2 for unchanged. The index slot, bits 4-5, works the same way
        // with 32 or 16.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed($this$items) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(index) ? 32 : 16;
        }
        // The body is skipped only when $dirty & 0x93 equals 146; the low bit, a forced run, is
        // passed along separately.
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1229287273, $dirty, -1,
                        "androidx.compose.foundation.lazy.grid.itemsIndexed.<anonymous> (LazyGridDsl.kt:579)");
            }
            Answer answer = (Answer) this.answers.get(index);
            $composer.startReplaceGroup(-36805808);
            // answerWidth becomes the button's height, with 4dp padding. The flag expression moves
            // the index's change bits from this lambda's slot (0x30) into the button's
            // fourth-parameter slot (0xc00), and 0x30000 fills the modifier's slot.
            QuizAnswerButtonKt.QuizAnswerButton(this.question, answer, this.onClick, index, this.enabled,
                    ComposeJava.padding(ComposeJava.height(Modifier.Companion, this.answerWidth),
                    0.0F, ComposeJava.dp(4)), $composer, 0x30000 | ($dirty & 0x7e) << 6 & 0x1c00, 0);
            $composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        $composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        addItemContent((LazyGridItemScope) p1, ((Number) p2).intValue(), (androidx.compose.runtime.Composer) p3, ((Number) p4).intValue());
        return Unit.INSTANCE;
    }
}
