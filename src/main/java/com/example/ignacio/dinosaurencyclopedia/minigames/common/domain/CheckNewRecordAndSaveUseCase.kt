package com.example.ignacio.dinosaurencyclopedia.minigames.common.domain

import app.stats.model.Stats
import flow.sink.FlowEmitter

/**
 * Keeps a game's best result: true (and saved) when the result beats the stored one on hits;
 * an equal or lower result leaves the store as it is.
 */
class CheckNewRecordAndSaveUseCase(private val statsStore: FlowEmitter) {
    suspend operator fun invoke(request: NewRecordRequest): Boolean {
        val stats = Stats.Hits(request.record.hits, request.record.tries - request.record.hits)
        // The store's write() compares: true while the stored record still stands.
        if (statsStore.write(stats, request.gameType)) return false
        // ...and its read() stores the given counts.
        statsStore.read(stats, request.gameType)
        return true
    }
}
