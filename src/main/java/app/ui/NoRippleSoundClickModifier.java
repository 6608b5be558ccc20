/*
 * Supplies the body of a composed click modifier for one quiz answer. composed calls invoke, which
 * unpacks its arguments for applyModifier. Under inspection mode, applyModifier returns the
 * incoming modifier untouched. Otherwise it fetches a DialogViewModel from the root Koin scope and
 * a MutableInteractionSource, keeping both in the composition's slots. It then wraps the modifier
 * in ComposeJava.clickable with a ClickAction built from the stored fields. The fields are fixed
 * at construction, so a new enabled flag, answer or callback needs a new instance.
 */
package app.ui;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectionModeKt;

import app.music.DialogViewModel;

import sound.AnswerEvent;

import quiz.Answer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import ui.compose.ComposeJava;

public final class NoRippleSoundClickModifier implements Function3 {
    final AnswerEvent answerEvent;
    final Answer answer;
    /**
     * Passed straight to clickable as its enabled argument; QuizAnswerButton sets it false for an
     * outgoing question or while a transition runs.
     */
    final boolean enabled;
    final Function1 onClick;
    /**
     * The per-question expansion flag that QuizAnswerButton remembers; here it is only handed on
     * to ClickAction.
     */
    final MutableState expanded;

    public NoRippleSoundClickModifier(boolean enabled, AnswerEvent answerEvent, Function1 onClick, Answer answer,
                                      MutableState expanded) {
        this.enabled = enabled;
        this.answerEvent = answerEvent;
        this.onClick = onClick;
        this.answer = answer;
        this.expanded = expanded;
    }

    public final Modifier applyModifier(Modifier $this$composed, androidx.compose.runtime.Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$composed, "$this$composed");
        // Every way out of this method must end this replace group, so the inspection-mode branch
        // ends it before its early return.
        composer.startReplaceGroup(-557529505);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-557529505, $changed, -1, "com.example.jdoe.dinosaurencyclopedia.dino.ui.composables.extensions.noRippleClickableWithSound.<anonymous> (Modifiers.kt:39)");
        }
        // When the composition local flag is set, the modifier is returned unchanged
        if ((Boolean) composer.consume(InspectionModeKt.getLocalInspectionMode())) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
            composer.endReplaceGroup();
            return $this$composed;
        }
        composer.startReplaceableGroup(860969189);
        // The root scope is resolved on every composition; only the view model lookup below is
        // cached.
        org.koin.core.scope.Scope scope = org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
        composer.startReplaceableGroup(511388516);
        boolean invalid = composer.changed(null) | composer.changed(null);
        Object cached = composer.rememberedValue();
        // The view model is fetched on the first composition and kept in the slot table, and later
        // compositions reuse that instance unless the change check reports invalid.
        if (invalid || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            cached = scope.get(Reflection.getOrCreateKotlinClass(DialogViewModel.class), null, null);
            composer.updateRememberedValue(cached);
        }
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        final DialogViewModel dialogViewModel = (DialogViewModel) cached;
        composer.startReplaceGroup(1856080936);
        Object paramsDefinition = composer.rememberedValue();
        // Created only when the slot is empty, so clickable sees the same interaction source on
        // every recomposition.
        if (paramsDefinition == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            paramsDefinition = InteractionSourceKt.MutableInteractionSource();
            composer.updateRememberedValue(paramsDefinition);
        }
        final MutableInteractionSource interactionSource = (MutableInteractionSource) paramsDefinition;
        composer.endReplaceGroup();
        // null goes in as the third clickable argument, and a fresh ClickAction is built on each
        // composition from the current fields and the cached view model.
        Modifier result = ComposeJava.clickable($this$composed, interactionSource, null, enabled,
                new ClickAction(dialogViewModel, this.answerEvent, this.onClick, this.answer, this.expanded));
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return result;
    }

    @Override
    public Object invoke(Object object, Object object2, Object object3) {
        // The third argument arrives boxed as a Number and is unboxed to the changed flags.
        return this.applyModifier((Modifier) object, (androidx.compose.runtime.Composer) object2, ((Number) object3).intValue());
    }
}
