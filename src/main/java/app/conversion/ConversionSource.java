/*
 * Lets ConversionMatcher read an event name from any goal that declares this interface.
 */
package app.conversion;

public interface ConversionSource {
   String getEventName();
}
