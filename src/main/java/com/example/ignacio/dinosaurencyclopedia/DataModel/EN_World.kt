/*
 * Defines the fixed set of worlds, each keyed by a lowercase string id, with a display order and a
 * lookup from an id back to its entry.
 */
package com.example.ignacio.dinosaurencyclopedia.DataModel

/**
 * In every entry unlocked is 1, completed is 0 and type repeats the id, so only the id tells
 * entries apart.
 */
enum class EN_World(val id: String, val unlocked: Int, val completed: Int, val type: String) {

    TRIASSIC("triassic", 1, 0, "triassic"),
    LOWER_JURASSIC("lower_jurassic", 1, 0, "lower_jurassic"),
    MID_JURASSIC("mid_jurassic", 1, 0, "mid_jurassic"),
    UPPER_JURASSIC("upper_jurassic", 1, 0, "upper_jurassic"),
    LOWER_CRETACEOUS("lower_cretaceous", 1, 0, "lower_cretaceous"),
    MID_CRETACEOUS("mid_cretaceous", 1, 0, "mid_cretaceous"),
    UPPER_CRETACEOUS("upper_cretaceous", 1, 0, "upper_cretaceous"),
    FEATHERED("feathered", 1, 0, "feathered"),
    PTEROSAURS("pterosaurs", 1, 0, "pterosaurs"),
    PREHISTORIC_SEAS("prehistoric_seas", 1, 0, "prehistoric_seas"),
    NEOGENE("neogene", 1, 0, "neogene"),
    PALEOGENE("paleogene", 1, 0, "paleogene"),
    QUATERNARY("quaternary", 1, 0, "quaternary"),
    PERMIAN("permian", 1, 0, "permian"),
    TRIASSIC_REPTILES("triassic_reptiles", 1, 0, "triassic_reptiles"),
    ;

    companion object {

        /**
         * Display order by id: the geological periods run from newest (Quaternary) to oldest
         * (Triassic), and the non-period groups follow. Because this is a var, callers may replace
         * the list.
         */
        var worldOrder = listOf(
            QUATERNARY.id,
            NEOGENE.id,
            PALEOGENE.id,

            UPPER_CRETACEOUS.id,
            MID_CRETACEOUS.id,
            LOWER_CRETACEOUS.id,

            UPPER_JURASSIC.id,
            MID_JURASSIC.id,
            LOWER_JURASSIC.id,

            TRIASSIC.id,
            PREHISTORIC_SEAS.id,
            PTEROSAURS.id,
            FEATHERED.id,
            TRIASSIC_REPTILES.id,
            PERMIAN.id,
        )

        /**
         * An unknown id never fails: byId("jurassic") matches no entry and returns TRIASSIC.
         */
        fun byId(id: String) = entries.firstOrNull { it.id == id } ?: TRIASSIC
    }
}
