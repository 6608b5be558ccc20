package app.logging;

/**
 * Declaration order matters: Logger2 compares ordinals, so later levels print more.
 */
public enum LogLevel {
    NONE,
    BASIC,
    EXHAUSTIVE;

    private static final app.enums.EnumEntries ENTRIES = app.enums.EnumEntriesKt.enumEntries(values());
}
