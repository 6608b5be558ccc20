/*
 * Fixed lookup from an achievement key to the key of the reward it grants, together with the enum
 * of reward keys. The map is built once when the class initialises. getRewardsByKey, reached
 * through the singleton INSTANCE, hands out that same instance.
 */
package app.reward;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import java.util.Map;

/**
 * Correspondencia entre las claves de los logros (reward:xxx) y la clave
 * de la recompensa [RewardId] que otorga cada uno.
 */
public final class RewardRegistry {

    public static final RewardRegistry INSTANCE = new RewardRegistry();
    public static final int $stable = 8;
    /**
     * Each value is resolved through RewardId.getKey at initialisation, so changing a RewardId key
     * changes the mapped value. Looking up an achievement key that isn't listed returns null from
     * Map.get.
     */
    private static final Map rewardsByKey = MapsKt.mapOf(
            TuplesKt.to("reward:rate", RewardId.TYRANNOTITAN.getKey()),
            TuplesKt.to("reward:instagram", RewardId.GIRAFFATITAN.getKey()),
            TuplesKt.to("reward:twitter", RewardId.ARCHAEOPTERYX.getKey()),
            TuplesKt.to("reward:facebook", RewardId.ARAGOSAURUS.getKey()),
            TuplesKt.to("reward:mgPart5", RewardId.NIGERSAURUS.getKey()),
            TuplesKt.to("reward:mgQuiz:2:10", RewardId.OLOROTITAN.getKey()),
            TuplesKt.to("reward:mgQuiz:4:7", RewardId.MOROS_INTREPIDUS.getKey()),
            TuplesKt.to("reward:mgQuiz:4:9", RewardId.PYRORAPTOR.getKey()),
            TuplesKt.to("reward:mgHabitat18", RewardId.PINACOSAURUS.getKey()),
            TuplesKt.to("reward:mgHabitat15", RewardId.DREADNOUGHTUS.getKey()),
            TuplesKt.to("reward:mgLookFind10", RewardId.IRRITATOR.getKey()),
            TuplesKt.to("reward:mgLookFind9", RewardId.ATROCIRAPTOR.getKey()),
            TuplesKt.to("reward:levelReached9", RewardId.TARBOSAURUS.getKey())
    );

    private RewardRegistry() {
    }

    /**
     * Returns the shared map itself, not a copy, so every caller sees the same instance; mapOf
     * keeps the insertion order above when iterating.
     */
    public final Map<String, String> getRewardsByKey() {
        return rewardsByKey;
    }

    /**
     * Recompensas disponibles, cada una con su clave.
     *
     * @property key Clave de la recompensa.
     */
    public enum RewardId {
        TYRANNOTITAN("reward:tyrannotitan"),
        GIRAFFATITAN("reward:giraffatitan"),
        ARCHAEOPTERYX("reward:archaeopteryx"),
        ARAGOSAURUS("reward:aragosaurus"),
        NIGERSAURUS("reward:nigersaurus"),
        OLOROTITAN("reward:olorotitan"),
        MOROS_INTREPIDUS("reward:moros_intrepidus"),
        PYRORAPTOR("reward:pyroraptor"),
        PINACOSAURUS("reward:pinacosaurus"),
        DREADNOUGHTUS("reward:dreadnoughtus"),
        IRRITATOR("reward:irritator"),
        ATROCIRAPTOR("reward:atrociraptor"),
        TARBOSAURUS("reward:tarbosaurus"),
        /**
         * This constant and the three after it are not values in rewardsByKey.
         */
        TITANOSAURUS("reward:titanosaurus"),
        DIABLOCERATOPS("reward:diabloceratops"),
        AQUILOPS("reward:aquilops"),
        ANUROGNATHUS("reward:anurognathus");

        private static final EnumEntries ENTRIES;

        static {
            ENTRIES = EnumEntriesKt.enumEntries(values());
        }

        private final String key;

        RewardId(String key) {
            this.key = key;
        }

        public final String getKey() {
            return this.key;
        }
    }
}
