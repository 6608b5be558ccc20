/*
 * Composable block that renders QuizHeader with fixed sample progress; QuizHeaderSingletons holds
 * it as a composable lambda instance.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import com.example.ignacio.dinosaurencyclopedia.minigames.common.domain.SingleTryScore;

import quiz.QuizProgressVo;

final class QuizHeaderLambda2 implements Function2 {
   public static final QuizHeaderLambda2 INSTANCE = new QuizHeaderLambda2();

   QuizHeaderLambda2() {
   }

   public final void content(Composer $composer, int $changed) {
      // The mask here is 3, not 17 as in the BoxScope lambdas. Skipping needs bit 2 set, bit 1
      // clear and $composer.getSkipping() true.
      if (($changed & 3) == 2 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1928757694, $changed, -1, "com.example.jdoe.dinosaurencyclopedia.minigames.quiz.presentation.ui.component.ComposableSingletons$QuizHeaderKt.lambda-2.<anonymous> (QuizHeader.kt:225)");
         }

         // The sample inputs are SingleTryScore(3, 2), the flag true and the label 15/25. Passing
         // 0 as changed flags leaves QuizHeader to compare its argument itself.
         QuizHeaderKt.QuizHeader(new QuizProgressVo(new SingleTryScore(3, 2), Boolean.valueOf(true), "15/25"), $composer, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      }
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.content((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
