/*
 * Supplies a millisecond time value and the log level to use.
 */
package app.logging;

public interface LogConfig {
    long getTimeMillis();

    LogLevel getLogLevel();
}
