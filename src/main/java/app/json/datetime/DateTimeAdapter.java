/*
 * Converts LocalDateTime values to and from Gson JSON strings in the ISO local date-time format,
 * with no offset or zone. The untyped serialize casts its argument and hands it to the typed
 * overload, which writes a string primitive. deserialize parses the element's string with the same
 * formatter, so it reads back what serialize writes.
 */
package app.json.datetime;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import java.lang.reflect.Type;

public final class DateTimeAdapter implements JsonSerializer, JsonDeserializer {
    private final DateTimeFormatter formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME;

    @Override
    public JsonElement serialize(Object src, Type type, JsonSerializationContext context) {
        // A src that is not a LocalDateTime fails here with ClassCastException, before any
        // formatting runs.
        return serialize((LocalDateTime) src, type, context);
    }

    // Yields null for a missing value and for any value that cannot be read or parsed
    @Override
    public LocalDateTime deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        Object result;
        try {
            String asString;
            LocalDateTime time;
            if (json != null && (asString = json.getAsString()) != null) {
                time = LocalDateTime.parse(asString, this.formatter);
            } else {
                time = null;
            }
            result = time;
        } catch (Throwable th) {
            result = null;
        }
        return (LocalDateTime) result;
    }

    public JsonElement serialize(LocalDateTime localDateTime, Type type, JsonSerializationContext context) {
        // A null value is not formatted; the primitive is built from a null string instead.
        return new JsonPrimitive(localDateTime == null ? null : localDateTime.format(this.formatter));
    }
}
