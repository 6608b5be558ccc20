/*
 * Builds a DpSize from one number, keeping it as the first dimension and dividing it by 3.75 for
 * the second; 300 gives 300 and 80.
 */
package app.ui;

import ui.compose.ComposeJava;

public final class SizeFactory {
   public static final SizeFactory INSTANCE = new SizeFactory();

   private SizeFactory() {
   }

   public final long sizeOf(float $this$sizeOf) {
      return ComposeJava.dpSize($this$sizeOf, ComposeJava.dp($this$sizeOf / 3.75F));
   }

}
