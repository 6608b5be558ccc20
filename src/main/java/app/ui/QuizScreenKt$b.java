package app.ui;

import F.n_2;

import X0.i_2;

import androidx.compose.runtime.p_2;
import androidx.compose.ui.d_2;

import quiz.Answer;
import quiz.QuestionVo;

import i8.Unit;

import java.util.List;

import v8.l_2;

import w8.r_2;

/**
 * Item content for the four-answer grid. Holds the list, question, callback, enabled flag and the
 * width fixed when the grid content was built.
 */
public final class QuizScreenKt$b extends r_2 implements v8.r_2 {
    final List answers;
    final QuestionVo question;
    final l_2 onClick;
    final boolean enabled;
    final float answerWidth;

    public QuizScreenKt$b(List answers, QuestionVo question, l_2 onClick, boolean enabled, float answerWidth) {
        // Arity 4 matches j, which unpacks item scope, index, composer and change bits in that
        // order.
        super(4);
        this.answers = answers;
        this.question = question;
        this.onClick = onClick;
        this.enabled = enabled;
        this.answerWidth = answerWidth;
    }

    public final void addItemContent(n_2 $this$items, int index, androidx.compose.runtime.m_2 $composer, int $changed) {
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.S($this$items) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.h(index) ? 32 : 16;
        }
        // 146 is 0x92, meaning neither the item scope nor the index changed.
        if ($composer.A(($dirty & 0x93) != 146, $dirty & 1)) {
            if (p_2.H()) {
                p_2.P(1229287273, $dirty, -1,
                        "androidx.compose.foundation.lazy.grid.itemsIndexed.<anonymous> (LazyGridDsl.kt:579)");
            }
            // index stays below answers.size() because the grid's item count was taken from this
            // same list.
            Answer answer = (Answer) this.answers.get(index);
            $composer.T(-36805808);
            // (($dirty & 0x7e) << 6) & 0x1c00 moves the index group from 0x70 to the button's
            // fourth slot. question, onClick and enabled carry no bits here.
            QuizAnswerButtonKt.QuizAnswerButton(this.question, answer, this.onClick, index, this.enabled,
                    androidx.compose.foundation.layout.m_2.k(androidx.compose.foundation.layout.p_2.i(d_2.a_5, this.answerWidth),
                    0.0F, i_2.i(4), 1, null), $composer, 0x30000 | ($dirty & 0x7e) << 6 & 0x1c00, 0);
            $composer.I();
            if (p_2.H()) {
                p_2.O();
            }
            return;
        }
        $composer.y();
    }

    @Override
    public Object j(Object p1, Object p2, Object p3, Object p4) {
        addItemContent((n_2) p1, ((Number) p2).intValue(), (androidx.compose.runtime.m_2) p3, ((Number) p4).intValue());
        return Unit.a;
    }
}
