package app.reward;

import i8.TuplesKt;
import j8.MapsKt;
import p8.EnumEntries;
import p8.EnumEntriesKt;

import java.util.Map;

/**
 * Correspondencia entre las claves de los logros (reward:xxx) y la clave
 * de la recompensa [RewardId] que otorga cada uno.
 */
public final class RewardRegistry {

    public static final RewardRegistry INSTANCE = new RewardRegistry();
    public static final int $stable = 8;
    /**
     * Achievement keys mapped to RewardId keys. Lookups need an exact string match. TITANOSAURUS,
     * DIABLOCERATOPS, AQUILOPS and ANUROGNATHUS appear in no entry.
     */
    private static final Map rewardsByKey = MapsKt.l(
            TuplesKt.a("reward:rate", RewardId.TYRANNOTITAN.getKey()),
            TuplesKt.a("reward:instagram", RewardId.GIRAFFATITAN.getKey()),
            TuplesKt.a("reward:twitter", RewardId.ARCHAEOPTERYX.getKey()),
            TuplesKt.a("reward:facebook", RewardId.ARAGOSAURUS.getKey()),
            TuplesKt.a("reward:mgPart5", RewardId.NIGERSAURUS.getKey()),
            TuplesKt.a("reward:mgQuiz:2:10", RewardId.OLOROTITAN.getKey()),
            TuplesKt.a("reward:mgQuiz:4:7", RewardId.MOROS_INTREPIDUS.getKey()),
            TuplesKt.a("reward:mgQuiz:4:9", RewardId.PYRORAPTOR.getKey()),
            TuplesKt.a("reward:mgHabitat18", RewardId.PINACOSAURUS.getKey()),
            TuplesKt.a("reward:mgHabitat15", RewardId.DREADNOUGHTUS.getKey()),
            TuplesKt.a("reward:mgLookFind10", RewardId.IRRITATOR.getKey()),
            TuplesKt.a("reward:mgLookFind9", RewardId.ATROCIRAPTOR.getKey()),
            TuplesKt.a("reward:levelReached9", RewardId.TARBOSAURUS.getKey())
    );

    /**
     * Private, so INSTANCE is the only instance.
     */
    private RewardRegistry() {
    }

    /**
     * Returns the shared map itself, so every caller sees the same instance.
     */
    public final Map getRewardsByKey() {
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
        TITANOSAURUS("reward:titanosaurus"),
        DIABLOCERATOPS("reward:diabloceratops"),
        AQUILOPS("reward:aquilops"),
        ANUROGNATHUS("reward:anurognathus");

        private static final EnumEntries ENTRIES;

        static {
            ENTRIES = EnumEntriesKt.enumEntries(values());
        }

        /**
         * These keys are the values in rewardsByKey. Changing one changes what its achievement
         * maps to.
         */
        private final String key;

        RewardId(String key) {
            this.key = key;
        }

        public final String getKey() {
            return this.key;
        }
    }
}
