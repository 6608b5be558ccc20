/*
 * Content lambda that shows the text Hello centred, filling the available space and centring the
 * text vertically within its own height. It is registered in OctagonHeaderSingletons as a
 * composable lambda instance under the same key it uses for tracing.
 */
package app.ui;

import androidx.compose.foundation.layout.BoxScope;

import ui.compose.ComposeJava;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

final class OctagonHeaderLambda2 implements Function3 {

  public static final OctagonHeaderLambda2 INSTANCE = new OctagonHeaderLambda2();

  OctagonHeaderLambda2() {
  }

  /**
   * The receiver is the BoxScope of the box that holds the content, checked for null before the
   * skip test runs.
   */
  public final void content(BoxScope $this$OctagonHeader, Composer $composer, int $changed) {
    Intrinsics.checkNotNullParameter($this$OctagonHeader, "$this$OctagonHeader");
    if (($changed & 17) == 16 && $composer.getSkipping()) {
      $composer.skipToGroupEnd();
      return;
    }
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(-525224112, $changed, -1,
          "com.example.jdoe.dinosaurencyclopedia.minigames.quiz.presentation.ui.component.ComposableSingletons$OctagonHeaderKt.lambda-2.<anonymous> (OctagonHeader.kt:106)");
    }

    // fillMaxSize(1.0F) takes the full width and height. wrapContentHeight with CenterVertically
    // then lets the text keep its own height and centres it vertically, and false keeps it within
    // the incoming maximum height.
    ComposeJava.textCentered(
        "Hello",
        SizeKt.wrapContentHeight(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), Alignment.Companion.getCenterVertically(), false),
        null,
        $composer,
        54);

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
