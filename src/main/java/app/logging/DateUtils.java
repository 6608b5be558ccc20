/*
 * Converts between Date values and "dd/MM/yyyy HH:mm:ss" text in the default locale, and measures
 * the hours elapsed since a date. parseDate and formatDate use the same pattern, so text made by
 * formatDate parses back, though the round trip drops milliseconds. Each call builds its own
 * SimpleDateFormat, so no formatter instance is shared between calls.
 */
package app.logging;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public abstract class DateUtils {
    public static final float hoursSince(Date date) {
        if (date == null) {
            return 0.0f;
        }
        return (new Date().getTime() - date.getTime()) / 3600000.0f;
    }

    // Falls back to the current date when the text is missing or cannot be parsed.
    public static final Date parseDate(String str) {
        SimpleDateFormat sdf;
        Date simpleDateFormat;
        if (str != null) {
            try {
                // SimpleDateFormat is lenient by default, so out-of-range fields roll over instead
                // of failing, e.g. "32/01/2024 00:00:00" parses as 1 February.
                sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault());
                simpleDateFormat = sdf.parse(str);
            } catch (Exception e) {
                simpleDateFormat = new Date();
            }
            if (simpleDateFormat != null) {
                return simpleDateFormat;
            }
        }
        return new Date();
    }

    public static final String formatDate(Date date) {
        if (date == null) {
            // A null date formats as an empty string, which parseDate in turn reads as the current
            // time.
            return "";
        }
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault());
            String format = sdf.format(date);
            Intrinsics.checkNotNull(format);
            return format;
        } catch (Exception e) {
            return "";
        }
    }
}
