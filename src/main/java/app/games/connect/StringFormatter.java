/*
 * Builds a message by replacing each %s in the template, left to right, with the next argument's
 * string form. A bad argument never makes it throw, and surplus arguments stay visible instead of
 * being dropped.
 */
package app.games.connect;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class StringFormatter {
    public static String format(String template, Object... args) {
        // Each argument is first turned into a string in place. A null becomes "null". A toString
        // that throws is replaced by class@identity-hash plus the exception class, and a WARNING
        // is logged.
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            String str;
            if (arg == null) {
                str = "null";
            } else {
                try {
                    str = arg.toString();
                } catch (Exception exception) {
                    String objectToString = arg.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(arg));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(objectToString), (Throwable) exception);
                    str = "<" + objectToString + " threw " + exception.getClass().getName() + ">";
                }
            }
            args[i] = str;
        }
        // Sized for the template plus 16 characters per argument; the builder grows if that is too
        // small.
        StringBuilder builder = new StringBuilder(template.length() + (args.length * 16));
        int templateStart = 0;
        int i2 = 0;
        while (i2 < args.length) {
            // Stops at the first missing placeholder, and surplus %s markers stay literal. For
            // example, "a %s b %s" with the single argument 1 gives "a 1 b %s".
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append((CharSequence) template, templateStart, placeholderStart);
            builder.append(args[i2]);
            i2++;
            templateStart = placeholderStart + 2;
        }
        builder.append((CharSequence) template, templateStart, template.length());
        // Arguments left without a placeholder are appended in brackets: "x %s" with 1, 2, 3 gives
        // "x 1 [2, 3]".
        if (i2 < args.length) {
            builder.append(" [");
            builder.append(args[i2]);
            for (int i4 = i2 + 1; i4 < args.length; i4++) {
                builder.append(", ");
                builder.append(args[i4]);
            }
            builder.append(']');
        }
        return builder.toString();
    }
}
