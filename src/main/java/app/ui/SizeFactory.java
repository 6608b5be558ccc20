package app.ui;

import X0.Dp;
import X0.DpKt;

public final class SizeFactory {
   public static final SizeFactory INSTANCE = new SizeFactory();

   private SizeFactory() {
   }

   /**
    * Pairs the value with itself divided by 3.75. Example: 150 is paired with 40.
    */
   public final long sizeOf(float $this$sizeOf) {
      return DpKt.a($this$sizeOf, Dp.i($this$sizeOf / 3.75F));
   }

}
