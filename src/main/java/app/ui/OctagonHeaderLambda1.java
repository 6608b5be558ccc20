/*
 * Default content lambda for OctagonHeader. It draws nothing and only emits a trace start and end
 * pair while tracing is active.
 */
package app.ui;

import androidx.compose.foundation.layout.BoxScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

final class OctagonHeaderLambda1 implements Function3 {

  public static final OctagonHeaderLambda1 INSTANCE = new OctagonHeaderLambda1();

  OctagonHeaderLambda1() {
  }

  /**
   * OctagonHeader calls this with 6 in the scope slot plus its own content flags, and the receiver
   * is checked for null before anything else runs.
   */
  public final void content(BoxScope OctagonHeader, Composer $composer, int $changed) {
    Intrinsics.checkNotNullParameter(OctagonHeader, "<this>");
    // Mask 17 tests bits 1 and 16 together. The early return needs bit 16 set, bit 1 clear and
    // $composer.getSkipping() true.
    if (($changed & 17) == 16 && $composer.getSkipping()) {
      $composer.skipToGroupEnd();
      return;
    }
    // The two trace checks have nothing between them, so an active trace records an empty
    // start/end pair.
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(-1789693893, $changed, -1,
          "com.example.jdoe.dinosaurencyclopedia.minigames.quiz.presentation.ui.component.ComposableSingletons$OctagonHeaderKt.lambda-1.<anonymous> (OctagonHeader.kt:33)");
    }
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }
  }

  @Override
  public Object invoke(Object scope, Object composer, Object changed) {
    this.content((BoxScope) scope, (Composer) composer, ((Number) changed).intValue());
    return Unit.INSTANCE;
  }
}
