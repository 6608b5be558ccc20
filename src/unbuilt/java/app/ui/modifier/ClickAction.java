package app.ui.modifier;

import i8.D_2;

/**
 * Adapts onClick to v8.a_2, discarding its result and returning D_2.a.
 */
public final class ClickAction implements v8.a_2 {
   final v8.a_2 onClick;

   public ClickAction(v8.a_2 onClick) {
      this.onClick = onClick;
   }

   public final void invokeOnClick() {
      this.onClick.invoke();
   }

   @Override
   public Object invoke() {
      this.invokeOnClick();
      return D_2.a;
   }
}
