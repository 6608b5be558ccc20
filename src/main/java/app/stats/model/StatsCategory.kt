package app.stats.model

/** What a set of stats is kept under: the preference key prefix. */
interface StatsCategory {
    fun getKey(): String
}
