/*
 * Provides a layout modifier that sizes itself from its constraints and places its single child
 * inside by two biases. alignLayout registers a measure lambda that measures the child and reports
 * the size. A nested placement lambda then shifts the child by the leftover space times each bias.
 */
package app.ui.modifier;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutModifierKt;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.math.MathKt;

import kotlin.jvm.internal.Intrinsics;

import ui.compose.ComposeJava;

public abstract class AlignmentLayoutKt {
   public static Modifier alignLayout$default(Modifier modifier, float horizontalBias, float verticalBias, int mask, Object marker) {
      // Bit 1 of mask marks an omitted horizontal bias and bit 2 an omitted vertical one, and each
      // falls back to 0.5. A mask of 3 defaults both.
      if ((mask & 1) != 0) {
         horizontalBias = 0.5F;
      }

      if ((mask & 2) != 0) {
         verticalBias = 0.5F;
      }

      return alignLayout(modifier, horizontalBias, verticalBias);
   }

   public static final Modifier alignLayout(Modifier modifier, float horizontalBias, float verticalBias)
   {
      Intrinsics.checkNotNullParameter(modifier, "<this>");
      return LayoutModifierKt.layout(modifier,
            (scope, measurable, constraints) -> alignLayout$lambda_1(horizontalBias, verticalBias, (MeasureScope)scope, (Measurable)measurable, constraints));
   }

   private static final MeasureResult alignLayout$lambda_1(float horizontalBias, float verticalBias, MeasureScope scope, Measurable measurable, Object constraints) {
      Intrinsics.checkNotNullParameter(scope, "$this$layout");
      Intrinsics.checkNotNullParameter(measurable, "measurable");
      Placeable placeable = ComposeJava.measure(measurable, constraints);
      // The reported size comes from ComposeJava.maxWidth and maxHeight of the constraints, not
      // from the child, so the child's measured size does not change the layout's size.
      return scope.layout(ComposeJava.maxWidth(constraints), ComposeJava.maxHeight(constraints), kotlin.collections.MapsKt.emptyMap(),
            placementScope -> alignLayout$lambda_1$lambda_0(constraints, placeable, horizontalBias, verticalBias, (Placeable.PlacementScope)placementScope));
   }

   // Places the content inside the free space of the constraints by the given biases.
   private static final Unit alignLayout$lambda_1$lambda_0(Object constraints, Placeable placeable, float horizontalBias, float verticalBias, Placeable.PlacementScope placementScope) {
      Intrinsics.checkNotNullParameter(placementScope, "$this$layout");
      // Each offset is round((space - child size) * bias). With a width of 300, a 100-wide child
      // and bias 0.5, x = 100. Bias 0 gives 0 and bias 1 gives 200. A child wider than the space
      // gets a negative offset.
      placementScope.place(placeable, MathKt.roundToInt((ComposeJava.maxWidth(constraints) - placeable.getWidth()) * horizontalBias), MathKt.roundToInt((ComposeJava.maxHeight(constraints) - placeable.getHeight()) * verticalBias), 0.0F);
      return Unit.INSTANCE;
   }
}
