package app.reward;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Estado de un {@link Reward}.
 * <p>
 * Se guarda por su ordinal en preferencias compartidas:
 * - [NOT_READY]: aún no disponible.
 * - [READY]: la recompensa se puede recoger.
 * - [COLLECTED]: recompensa ya recogida.
 */
public enum RewardStatus {
    /**
     * The ordinals 0, 1 and 2 are persisted. Reordering or inserting constants changes the meaning
     * of already saved values.
     */
    NOT_READY,
    READY,
    COLLECTED;

    private static final EnumEntries ENTRIES;

    static {
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
