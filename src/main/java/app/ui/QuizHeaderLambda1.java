package app.ui;

import L0.TextStyle;

import N.TextKt;

import V0.TextAlign;

import X0.Dp;
import X0.TextUnit;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import i8.Unit;

import v.AnimatedContentScope;

import v8.Function4;

import w8.Intrinsics;

import ui.theme.DinoTypography;

final class QuizHeaderLambda1 implements Function4 {
   public static final QuizHeaderLambda1 INSTANCE = new QuizHeaderLambda1();

   QuizHeaderLambda1() {
   }

   /**
    * Content for an AnimatedContent over an int counter. Unlike the BoxScope lambdas it has no
    * early-return check, so every call emits the text.
    */
   public final void content(AnimatedContentScope $this$AnimatedContent, int counter, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$AnimatedContent, "$this$AnimatedContent");
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1537570761, $changed, -1, "com.example.jdoe.dinosaurencyclopedia.minigames.quiz.presentation.ui.component.ComposableSingletons$QuizHeaderKt.lambda-1.<anonymous> (QuizHeader.kt:146)");
      }

      // The style is read through the composer on each call, so size and text follow the current
      // BodyL typography.
      TextStyle textStyle = DinoTypography.INSTANCE.getBodyL($composer, 6);
      // The bound comes from textStyle.l() rather than a fixed dp, so the counter box follows the
      // style.
      Modifier modifier = SizeKt.b(Modifier.Companion, Dp.i(TextUnit.h(textStyle.l())), 0.0F, 2, null);
      // String.valueOf shows negative counters with a leading minus. Nothing here clamps the
      // value.
      TextKt.b(String.valueOf(counter), modifier, 0L, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.Companion.a()), 0L, 0, false, 0, 0, null, textStyle, $composer, 0, 0, 65020);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

   }

   @Override
   public Object invoke(Object scope, Object counter, Object composer, Object changed) {
      this.content((AnimatedContentScope)scope, ((Number)counter).intValue(), (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
