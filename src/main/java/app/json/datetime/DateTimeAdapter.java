package app.json.datetime;

import S7.g_2;
import S7.h_2;
import S7.i_2;
import S7.n_2;
import S7.o_2;
import S7.p_2;

import i8.t_2;
import i8.u_2;

import j$.time.LocalDateTime;
import j$.time.format.DateTimeFormatter;

import java.lang.reflect.Type;

/**
 * Converts LocalDateTime to and from ISO local date-time text, with no offset or zone.
 */
public final class DateTimeAdapter implements p_2, h_2 {
    /**
     * DateTimeFormatter is immutable, so this one instance serves every call.
     */
    private final DateTimeFormatter formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME;

    @Override
    public i_2 a(Object src, Type type, o_2 context) {
        // A src that is not a LocalDateTime throws ClassCastException.
        return serialize((LocalDateTime) src, type, context);
    }

    // Yields null for a missing value and for any value that cannot be read or parsed
    @Override
    public LocalDateTime b(i_2 json, Type type, g_2 context) {
        Object result;
        try {
            String asString;
            LocalDateTime time;
            if (json != null && (asString = json.g()) != null) {
                time = LocalDateTime.parse(asString, this.formatter);
            } else {
                time = null;
            }
            result = t_2.b(time);
        } catch (Throwable th) {
            result = t_2.b(u_2.a(th));
        }
        return (LocalDateTime) (t_2.f(result) ? null : result);
    }

    public i_2 serialize(LocalDateTime localDateTime, Type type, o_2 context) {
        // A null time is written as a null string rather than formatted.
        return new n_2(localDateTime == null ? null : localDateTime.format(this.formatter));
    }
}
