package app.reward;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Clasificación de cada logro.
 * <p>
 * Determina el texto de progreso y si se muestra progreso.
 */
public enum RewardType {
    /**
     * buildCardInfo shows progress for PROGRESS and RECORD only, and picks its progress text from
     * this type.
     */
    PROGRESS,
    RECORD,
    ACHIEVEMENT;

    private static final EnumEntries ENTRIES;

    static {
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
