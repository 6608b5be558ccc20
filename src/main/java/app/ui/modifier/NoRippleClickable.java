/*
 * Builds, inside a composed modifier, a clickable modifier that runs onClick through a ClickAction
 * and keeps one MutableInteractionSource across recompositions. invoke casts its three generic
 * arguments and forwards them to noRippleClickable. That method opens a replace group, fetches or
 * creates the remembered source in an inner group, applies clickable and closes the groups in
 * reverse order.
 */
package app.ui.modifier;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import ui.compose.ComposeJava;

public final class NoRippleClickable implements Function3 {
   final Function0 onClick;

   public NoRippleClickable(Function0 onClick) {
      this.onClick = onClick;
   }

   public final Modifier noRippleClickable(Modifier modifier, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(modifier, "$this$composed");
      // Each startReplaceGroup is paired with an endReplaceGroup on the same path. The inner group
      // closes before clickable is applied and this outer one closes last, so the composer's
      // groups stay balanced.
      composer.startReplaceGroup(1776917096);
      if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
         androidx.compose.runtime.ComposerKt.traceEventStart(1776917096, changed, -1, "com.example.jdoe.dinosaurencyclopedia.ui.common.compose.modifier.noRippleClickable.<anonymous> (ClickableNoRipple.kt:11)");
      }

      // A remembered interaction source and no indication give a click without ripple.
      composer.startReplaceGroup(1620053755);
      Object interactionSource = composer.rememberedValue();
      // On the first composition the slot holds the Empty sentinel, so a new source is created and
      // stored. Later recompositions get the same instance back.
      if (interactionSource == Composer.Companion.getEmpty()) {
         interactionSource = InteractionSourceKt.MutableInteractionSource();
         composer.updateRememberedValue(interactionSource);
      }

      MutableInteractionSource source = (MutableInteractionSource)interactionSource;
      composer.endReplaceGroup();
      modifier = ComposeJava.clickable(modifier, source, null, true, new ClickAction(this.onClick));
      if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
         androidx.compose.runtime.ComposerKt.traceEventEnd();
      }

      composer.endReplaceGroup();
      return modifier;
   }

   @Override
   public Object invoke(Object modifier, Object composer, Object changed) {
      return this.noRippleClickable((Modifier)modifier, (Composer)composer, ((Number)changed).intValue());
   }
}
