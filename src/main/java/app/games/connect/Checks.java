/*
 * Returns a non-negative int unchanged; a negative one throws IllegalArgumentException naming the
 * parameter and the value.
 */
package app.games.connect;

abstract class Checks {
    static int checkNonNegative(int value, String parameterName) {
        if (value < 0) {
            String valueString = String.valueOf(value);
            // 29 is the length of the fixed middle text, so the builder is sized exactly for the
            // message.
            StringBuilder builder = new StringBuilder(parameterName.length() + 29 + valueString.length());
            builder.append(parameterName);
            builder.append(" cannot be negative but was: ");
            builder.append(valueString);
            throw new IllegalArgumentException(builder.toString());
        }
        return value;
    }
}
