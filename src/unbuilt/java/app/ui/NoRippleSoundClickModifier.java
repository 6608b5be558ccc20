package app.ui;

import A.j_2;
import A.k_2;

import androidx.compose.runtime.v0_2;
import androidx.compose.ui.d_2;
import androidx.compose.ui.platform.H0_2;

import app.music.DialogViewModel;

import event.AnswerEvent;

import quiz.Answer;

import v8.l_2;
import v8.q_2;

import w8.I_2;
import w8.p_2;

/**
 * Click behaviour for an answer button. All values are captured at construction, so a change in
 * any of them needs a new instance.
 */
public final class NoRippleSoundClickModifier implements q_2 {
    final AnswerEvent answerEvent;
    final Answer answer;
    final boolean enabled;
    final l_2 onClick;
    final v0_2 expanded;

    public NoRippleSoundClickModifier(boolean enabled, AnswerEvent answerEvent, l_2 onClick, Answer answer,
                                      v0_2 expanded) {
        this.enabled = enabled;
        this.answerEvent = answerEvent;
        this.onClick = onClick;
        this.answer = answer;
        this.expanded = expanded;
    }

    /**
     * Every return path must close the group opened on entry, or the composer's groups become
     * unbalanced.
     */
    public final d_2 applyModifier(d_2 $this$composed, androidx.compose.runtime.m_2 composer, int $changed) {
        p_2.f($this$composed, "$this$composed");
        composer.T(-557529505);
        if (androidx.compose.runtime.p_2.H()) {
            androidx.compose.runtime.p_2.P(-557529505, $changed, -1, "com.example.jdoe.dinosaurencyclopedia.dino.ui.composables.extensions.noRippleClickableWithSound.<anonymous> (Modifiers.kt:39)");
        }
        // When the composition local flag is set, the modifier is returned unchanged
        if ((Boolean) composer.z(H0_2.a())) {
            if (androidx.compose.runtime.p_2.H()) {
                androidx.compose.runtime.p_2.O();
            }
            // This closes the entry group before the early return.
            composer.I();
            return $this$composed;
        }
        composer.e(860969189);
        va.a_2 scope = ma.b_2.a.get().d().b();
        composer.e(511388516);
        // The view model is looked up once and cached in the composition. It is looked up again
        // only when the cache is empty or a key reports a change.
        boolean invalid = composer.S(null) | composer.S(null);
        Object cached = composer.f();
        if (invalid || cached == androidx.compose.runtime.m_2.a.a()) {
            cached = scope.c(I_2.b(DialogViewModel.class), null, null);
            composer.J(cached);
        }
        // These two calls close, in order, the two groups opened just before the view model
        // lookup.
        composer.O();
        composer.O();
        final DialogViewModel dialogViewModel = (DialogViewModel) cached;
        composer.T(1856080936);
        Object paramsDefinition = composer.f();
        // The interaction source is created once, with no keys, so it survives recomposition.
        if (paramsDefinition == androidx.compose.runtime.m_2.a.a()) {
            paramsDefinition = j_2.a();
            composer.J(paramsDefinition);
        }
        final k_2 interactionSource = (k_2) paramsDefinition;
        composer.I();
        // When enabled is false the click is not delivered. The action receives the view model,
        // the answer event and the expanded state.
        d_2 result = androidx.compose.foundation.d_2.d($this$composed, interactionSource, null, enabled, null, null,
                new ClickAction(dialogViewModel, this.answerEvent, this.onClick, this.answer, this.expanded), 24, null);
        if (androidx.compose.runtime.p_2.H()) {
            androidx.compose.runtime.p_2.O();
        }
        composer.I();
        return result;
    }

    @Override
    public Object e(Object object, Object object2, Object object3) {
        return this.applyModifier((d_2) object, (androidx.compose.runtime.m_2) object2, ((Number) object3).intValue());
    }
}
