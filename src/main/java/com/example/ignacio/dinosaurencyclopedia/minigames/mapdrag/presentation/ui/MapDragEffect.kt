package com.example.ignacio.dinosaurencyclopedia.minigames.mapdrag.presentation.ui

import com.example.ignacio.dinosaurencyclopedia.minigames.common.presentation.score.model.ScoreDataVo
import sound.AnswerEvent

/** One-off effects of the map-drag game (written from RenviLor and MapDragActivity). */
sealed interface MapDragEffect {
    data class Answer(val event: AnswerEvent) : MapDragEffect

    data class Result(val score: ScoreDataVo) : MapDragEffect
}
