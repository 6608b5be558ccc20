package app.stats.model

/** A minigame's stored counts (written from PreferenceStatsStore). */
sealed class Stats {
    /** True while these (stored) counts are not beaten by [other]. */
    abstract fun matches(other: Stats): Boolean

    data class Hits(val hits: Int, val failures: Int) : Stats() {
        override fun matches(other: Stats) = other !is Hits || other.hits <= hits
    }

    data class Tries(val oneTry: Int, val twoTries: Int, val moreTries: Int) : Stats() {
        override fun matches(other: Stats) = other !is Tries || other.oneTry <= oneTry
    }
}
