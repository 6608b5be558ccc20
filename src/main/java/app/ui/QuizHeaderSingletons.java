/*
 * Holds the composable lambda instances for the quiz header, each wrapping a singleton body; only
 * the counter lambda has a getter.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class QuizHeaderSingletons {
   public static final QuizHeaderSingletons Instance = new QuizHeaderSingletons();
   private static Function4 quizLambda1;
   private static Function2 quizLambda2;

   public final Function4 getQuizLambda1() {
      return quizLambda1;
   }

   static {
      quizLambda1 = ComposableLambdaKt.composableLambdaInstance(1537570761, false, QuizHeaderLambda1.INSTANCE);
      quizLambda2 = ComposableLambdaKt.composableLambdaInstance(-1928757694, false, QuizHeaderLambda2.INSTANCE);
   }
}
