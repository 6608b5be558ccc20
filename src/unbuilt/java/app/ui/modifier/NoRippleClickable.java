package app.ui.modifier;

import A.j_2;
import A.k_2;

import androidx.compose.runtime.m_2;

import v8.q_2;

import w8.p_2;

/**
 * Holds the click callback that the composed modifier runs on each click.
 */
public final class NoRippleClickable implements q_2 {
   final v8.a_2 onClick;

   public NoRippleClickable(v8.a_2 onClick) {
      this.onClick = onClick;
   }

   /**
    * Returns the modifier with a click handler that runs onClick, with no indication passed.
    */
   public final androidx.compose.ui.d_2 noRippleClickable(androidx.compose.ui.d_2 modifier, m_2 composer, int changed) {
      p_2.f(modifier, "$this$composed");
      composer.T(1776917096);
      if (androidx.compose.runtime.p_2.H()) {
         androidx.compose.runtime.p_2.P(1776917096, changed, -1, "com.example.jdoe.dinosaurencyclopedia.ui.common.compose.modifier.noRippleClickable.<anonymous> (ClickableNoRipple.kt:11)");
      }

      // A remembered interaction source and no indication give a click without ripple.
      composer.T(1620053755);
      Object interactionSource = composer.f();
      // The source is created only when nothing is kept yet, so later passes reuse the same
      // instance.
      if (interactionSource == m_2.a.a()) {
         interactionSource = j_2.a();
         composer.J(interactionSource);
      }

      k_2 source = (k_2)interactionSource;
      composer.I();
      modifier = androidx.compose.foundation.d_2.d(modifier, source, null, false, null, null, new ClickAction(this.onClick), 28, null);
      if (androidx.compose.runtime.p_2.H()) {
         androidx.compose.runtime.p_2.O();
      }

      composer.I();
      return modifier;
   }

   @Override
   public Object e(Object modifier, Object composer, Object changed) {
      // Generic entry point that casts its arguments and reads changed as a Number.
      return this.noRippleClickable((androidx.compose.ui.d_2)modifier, (m_2)composer, ((Number)changed).intValue());
   }
}
