/*
 * Content lambda that behaves like OctagonHeaderLambda2: it shows Hello centred vertically inside
 * a full-size area. It differs only in the key it traces under, which OctagonHeaderSingletons also
 * uses to register it.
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

final class OctagonHeaderLambda3 implements Function3 {

  public static final OctagonHeaderLambda3 INSTANCE = new OctagonHeaderLambda3();

  OctagonHeaderLambda3() {
  }

  /**
   * Takes the BoxScope receiver of the containing box, the composer and the changed flags for the
   * scope slot.
   */
  public final void content(BoxScope $this$OctagonHeader, Composer $composer, int $changed) {
    Intrinsics.checkNotNullParameter($this$OctagonHeader, "$this$OctagonHeader");
    // The early return needs bit 16 of $changed set, bit 1 clear, and $composer.getSkipping() true.
    if (($changed & 17) == 16 && $composer.getSkipping()) {
      $composer.skipToGroupEnd();
      return;
    }
    // The trace start is emitted only while tracing is active, and the matching end is checked the
    // same way after the text.
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(-1566959609, $changed, -1,
          "com.example.jdoe.dinosaurencyclopedia.minigames.quiz.presentation.ui.component.ComposableSingletons$OctagonHeaderKt.lambda-3.<anonymous> (OctagonHeader.kt:123)");
    }

    // The modifier fills the whole area, then wraps the height to the text and centres it
    // vertically. The style argument is null, and 54 is the changed-flag value passed on to
    // textCentered.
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
