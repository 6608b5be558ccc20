/*
 * Holds the three composable lambda instances for OctagonHeader content, created once when the
 * class initializes.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

public final class OctagonHeaderSingletons {

  public static final OctagonHeaderSingletons Instance = new OctagonHeaderSingletons();

  /**
   * Each instance is keyed by the same number its lambda uses for tracing.
   */
  private static Function3 octagonLambda1 = ComposableLambdaKt
      .composableLambdaInstance(-1789693893, false, OctagonHeaderLambda1.INSTANCE);
  private static Function3 octagonLambda2 = ComposableLambdaKt.composableLambdaInstance(
      -525224112, false, OctagonHeaderLambda2.INSTANCE);
  private static Function3 octagonLambda3 = ComposableLambdaKt.composableLambdaInstance(
      -1566959609, false, OctagonHeaderLambda3.INSTANCE);

  /**
   * Returns the shared default content that OctagonHeader substitutes when content is omitted.
   */
  public final Function3 getOctagonLambda1() {
    return octagonLambda1;
  }
}
