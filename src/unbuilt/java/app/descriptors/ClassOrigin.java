/*
 * Marks whether a class came from source or from a binary.
 */
package app.descriptors;

public enum ClassOrigin {
    SOURCE,
    BINARY;

    private static final app.enums.EnumEntries ENTRIES = app.enums.EnumEntriesKt.enumEntries(values());
}
