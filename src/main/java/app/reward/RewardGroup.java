package app.reward;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Grupo al que pertenece un reward.
 * <p>
 * Solo existe la categoría [DINO].
 */
public enum RewardGroup {
    /**
     * All subclasses shown pass mask bit 64, so every reward ends up in this group.
     */
    DINO;

    private static final EnumEntries ENTRIES;

    static {
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
