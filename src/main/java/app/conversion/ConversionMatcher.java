/*
 * Tests whether a source's event name equals "conversion_" followed by the given id.
 */
package app.conversion;

import kotlin.jvm.internal.Intrinsics;

public abstract class ConversionMatcher {
   public static final boolean matchesConversion(ConversionSource source, String conversionId) {
      return Intrinsics.areEqual("conversion_" + conversionId, source.getEventName());
   }
}
