/*
 * Static helpers that read today's day of the year and format the current time using the device's
 * default locale and time zone.
 */
package app.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public abstract class DateHelper {
    public static int getDayOfYear() {
        // 6 is Calendar.DAY_OF_YEAR
        return new GregorianCalendar().get(6);
    }

    /**
     * True whenever the given day differs from today's, including the step across a year boundary.
     */
    public static boolean isDayOfYearChanged(int dayOfYear) {
        return getDayOfYear() != dayOfYear;
    }

    public static String getCurrentDateTime() {
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // Each call logs the default locale, which also shapes the text the formatter produces.
        Logger2.log("DateBuilder", "Locale: " + Locale.getDefault());
        return simpleDateFormat.format(date);
    }
}
