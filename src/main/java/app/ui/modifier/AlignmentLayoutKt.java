package app.ui.modifier;

import X0.b_2;

import i8.D_2;

import w8.p_2;

import z0.C_2;
import z0.E_2;
import z0.M_2;
import z0.z_2;

public abstract class AlignmentLayoutKt {
   /**
    * Each set mask bit resets one bias to 0.5: bit 1 horizontal, bit 2 vertical; marker is
    * ignored.
    */
   public static androidx.compose.ui.d_2 alignLayout$default(androidx.compose.ui.d_2 modifier, float horizontalBias, float verticalBias, int mask, Object marker) {
      if ((mask & 1) != 0) {
         horizontalBias = 0.5F;
      }

      if ((mask & 2) != 0) {
         verticalBias = 0.5F;
      }

      return alignLayout(modifier, horizontalBias, verticalBias);
   }

   public static final androidx.compose.ui.d_2 alignLayout(androidx.compose.ui.d_2 modifier, float horizontalBias, float verticalBias)
   {
      p_2.f(modifier, "<this>");
      return androidx.compose.ui.layout.b_2.a(modifier,
            (scope, measurable, constraints) -> alignLayout$lambda_1(horizontalBias, verticalBias, (E_2)scope, (z_2)measurable, (b_2)constraints));
   }

   private static final C_2 alignLayout$lambda_1(float horizontalBias, float verticalBias, E_2 scope, z_2 measurable, b_2 constraints) {
      p_2.f(scope, "$this$layout");
      p_2.f(measurable, "measurable");
      M_2 placeable = measurable.N(constraints.r());
      return z0.D_2.b(scope, placeable.q0(), placeable.g0(), null,
            placementScope -> alignLayout$lambda_1$lambda_0(constraints, placeable, horizontalBias, verticalBias, (M_2.a_2)placementScope), 4, null);
   }

   // Places the content inside the free space of the constraints by the given biases.
   private static final D_2 alignLayout$lambda_1$lambda_0(b_2 constraints, M_2 placeable, float horizontalBias, float verticalBias, M_2.a_2 placementScope) {
      p_2.f(placementScope, "$this$layout");
      // Offset is (available size minus content size) times bias: with 300 and 100, bias 0.5 gives
      // 100, bias 0 gives 0, bias 1 gives 200; content larger than the space gives a negative
      // offset.
      M_2.a_2.l(placementScope, placeable, y8.a_2.c((b_2.l(constraints.r()) - placeable.q0()) * horizontalBias), y8.a_2.c((b_2.k(constraints.r()) - placeable.g0()) * verticalBias), 0.0F, 4, null);
      return D_2.a;
   }
}
