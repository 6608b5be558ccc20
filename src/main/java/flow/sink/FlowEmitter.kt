package flow.sink

import app.stats.model.Stats
import app.stats.model.StatsCategory

/**
 * The minigame stats store (Koin key; PreferenceStatsStore implements it). Declared again in Kotlin
 * from flow/sink/FlowEmitter.java so callers suspend; as in the implementation, read() stores the
 * counts and write() compares them with the stored ones.
 */
interface FlowEmitter {
    suspend fun read(stats: Stats, category: StatsCategory)

    suspend fun write(stats: Stats, category: StatsCategory): Boolean
}
