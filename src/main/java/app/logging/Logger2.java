/*
 * Writes debug messages to both the Android log under the tag "PurchaseLibrary" and standard
 * output, gated by one static level. Every public entry point funnels into printLog, which
 * compares the message's level with currentLevel. logItems turns each list element into text with
 * String.valueOf and passes it to logMapped, which joins the title and one line per element into a
 * single message. logDefault and logItemsDefault fill omitted arguments from a bit mask before
 * delegating. setLevel changes currentLevel for every caller, since it is static.
 */
package app.logging;

import android.util.Log;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class Logger2 {

    public static final Logger2 INSTANCE = new Logger2();

    /**
     * Shared by all callers of INSTANCE and starts at BASIC, so EXHAUSTIVE messages stay hidden
     * until setLevel raises it.
     */
    private static LogLevel currentLevel;

    static {
        LogLevel logLevel = LogLevel.BASIC;
        currentLevel = logLevel;
    }

    private Logger2() {
    }

    public static void logDefault(Logger2 logger, String message, LogLevel logLevel, int defaults, Object marker) {
        // Bit 2 of the mask means the level was omitted, so BASIC is used; the marker argument is
        // not read.
        if ((defaults & 2) != 0) {
            logLevel = LogLevel.BASIC;
        }
        logger.log(message, logLevel);
    }

    public static void logItemsDefault(Logger2 logger, List list, LogLevel logLevel, String name, int defaults, Object marker) {
        // Bit 4 means the title was omitted, so the default header "items: \n" is used.
        if ((defaults & 4) != 0) {
            name = "items: \n";
        }
        logger.logItems(list, logLevel, name);
    }

    private static final String valueToString(Object obj) {
        return String.valueOf(obj);
    }

    // Prints only when logging is enabled and the configured level covers the message level.
    private final void printLog(String message, LogLevel logLevel) {
        // With currentLevel BASIC (ordinal 1), BASIC and NONE messages print while EXHAUSTIVE
        // (ordinal 2) does not; setting NONE silences everything.
        if (currentLevel != LogLevel.NONE && currentLevel.ordinal() >= logLevel.ordinal()) {
            Log.d("PurchaseLibrary", message);
            System.out.println((Object) message);
        }
    }

    public final void log(String message, LogLevel logLevel) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(logLevel, "logLevel");
        printLog(message, logLevel);
    }

    public final <T> void logMapped(String title, List<? extends T> list, LogLevel logLevel, Function1 printValue) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(logLevel, "logLevel");
        Intrinsics.checkNotNullParameter(printValue, "printValue");
        Iterator<? extends T> it = list.iterator();
        while (it.hasNext()) {
            // Each mapped element is appended with a trailing newline: title "items: \n" and list
            // [1, 2] produce "items: \n1\n2\n". An empty list logs only the title.
            title = (title + (String) printValue.invoke(it.next())) + "\n";
        }
        printLog(title, logLevel);
    }

    public final <T> void logItems(List<? extends T> list, LogLevel logLevel, String title) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(logLevel, "logLevel");
        Intrinsics.checkNotNullParameter(title, "title");
        logMapped(title, list, logLevel, o -> valueToString(o));
    }

    public final void log(String message) { log(message, LogLevel.BASIC); }
    public final <T> void logItems(List<? extends T> list, LogLevel logLevel) { logItems(list, logLevel, "items: \n"); }

    public final void setLevel(LogLevel logLevel) {
        Intrinsics.checkNotNullParameter(logLevel, "<set-?>");
        currentLevel = logLevel;
    }
}
