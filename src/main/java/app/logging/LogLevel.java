/*
 * Orders verbosity from NONE to EXHAUSTIVE; Logger2 compares these by ordinal.
 */
package app.logging;

public enum LogLevel {
    NONE,
    BASIC,
    EXHAUSTIVE;

    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
