/*
 * The order of steps matters: the sound starts first, then expanded goes true so the button shows
 * its opened state, and only then does onClick receive the answer.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import app.music.DialogViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import quiz.Answer;

import sound.AnswerEvent;

/**
 * The click of an answer button (NoRippleSoundClickModifier): plays the answer's sound, opens the
 * button (expanded), then hands the answer to onClick.
 */
public final class ClickAction implements Function0<Unit> {
    final DialogViewModel dialogViewModel;
    final AnswerEvent answerEvent;
    /**
     * Raw Function1, invoked with the Answer; its result is ignored.
     */
    final Function1 onClick;
    final Answer answer;
    final MutableState expanded;

    public ClickAction(DialogViewModel dialogViewModel, AnswerEvent answerEvent, Function1 onClick, Answer answer,
                       MutableState expanded) {
        this.dialogViewModel = dialogViewModel;
        this.answerEvent = answerEvent;
        this.onClick = onClick;
        this.answer = answer;
        this.expanded = expanded;
    }

    @Override
    public Unit invoke() {
        // playSound returns without playing when there is no effects player or when sound is off.
        dialogViewModel.playSound(answerEvent);
        // Set before onClick runs, so anything onClick reads already sees the button opened.
        expanded.setValue(Boolean.TRUE);
        onClick.invoke(answer);
        return Unit.INSTANCE;
    }
}
