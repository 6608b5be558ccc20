package app.ui.modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Adapts onClick to Function0, discarding its result and returning D_2.a.
 */
public final class ClickAction implements Function0 {
   final Function0 onClick;

   public ClickAction(Function0 onClick) {
      this.onClick = onClick;
   }

   public final void invokeOnClick() {
      this.onClick.invoke();
   }

   @Override
   public Object invoke() {
      this.invokeOnClick();
      return Unit.INSTANCE;
   }
}
