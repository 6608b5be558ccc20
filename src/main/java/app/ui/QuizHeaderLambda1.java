/*
 * AnimatedContent body that shows an integer counter as centred text in the theme's BodyL style.
 * Its minimum width is taken from that style's font size.
 */
package app.ui;

import androidx.compose.ui.text.TextStyle;

import ui.compose.ComposeJava;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.animation.AnimatedContentScope;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import ui.theme.DinoTypography;

final class QuizHeaderLambda1 implements Function4 {
   public static final QuizHeaderLambda1 INSTANCE = new QuizHeaderLambda1();

   QuizHeaderLambda1() {
   }

   /**
    * Unlike the OctagonHeader content lambdas, it has no skip check and composes the text every
    * time it runs.
    */
   public final void content(AnimatedContentScope $this$AnimatedContent, int counter, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$AnimatedContent, "$this$AnimatedContent");
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1537570761, $changed, -1, "com.example.jdoe.dinosaurencyclopedia.minigames.quiz.presentation.ui.component.ComposableSingletons$QuizHeaderKt.lambda-1.<anonymous> (QuizHeader.kt:146)");
      }

      TextStyle textStyle = DinoTypography.DefaultInstance.getBodyL($composer, 6);
      // The font size's numeric value is reused as dp, so a 16 sp style gives a minimum width of
      // 16 dp and a single digit never renders narrower than that.
      Modifier modifier = ComposeJava.defaultMinWidth(Modifier.Companion, ComposeJava.dp(ComposeJava.textUnitValue(ComposeJava.fontSize(textStyle))));
      // String.valueOf turns the counter into the text, so 7 shows as 7; 0 is passed as the
      // changed flags.
      ComposeJava.textCentered(String.valueOf(counter), modifier, textStyle, $composer, 0);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

   }

   @Override
   public Object invoke(Object scope, Object counter, Object composer, Object changed) {
      // Unboxes both the counter and the changed flag from Number before calling content.
      this.content((AnimatedContentScope)scope, ((Number)counter).intValue(), (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
