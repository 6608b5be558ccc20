package com.example.ignacio.dinosaurencyclopedia.minigames.common.presentation.score.model

import com.example.ignacio.dinosaurencyclopedia.minigames.common.domain.MultipleTryScore
import com.example.ignacio.dinosaurencyclopedia.minigames.common.domain.ScoreSource
import com.example.ignacio.dinosaurencyclopedia.minigames.common.domain.SingleTryScore

/**
 * Conversions between scoring sources and ScoreDataVo results.
 */

/**
 * Headline score: successes for a single-try result, first-try successes for a multiple-try
 * one.
 */
fun ScoreDataVo.ScoreResult.scoreOf(): Int = when (this) {
    is ScoreDataVo.ScoreResult.SingleTry -> success
    // Only SingleTry and MultipleTry are handled; any other result kind throws.
    is ScoreDataVo.ScoreResult.MultipleTry -> oneTry
    else -> throw NoWhenBranchMatchedException()
}

/**
 * Counts outcomes that were not a first-time success. For a single-try result these are the
 * failures. For a multiple-try result they are twoTries + manyTries, e.g. 3 and 2 give 5.
 */
fun ScoreDataVo.ScoreResult.triesOf(): Int = when (this) {
    is ScoreDataVo.ScoreResult.SingleTry -> failure
    is ScoreDataVo.ScoreResult.MultipleTry -> twoTries + manyTries
    else -> throw NoWhenBranchMatchedException()
}

/**
 * Copies the counts field by field into the matching result kind. The score type is attached
 * unchanged, and any other source kind throws.
 */
fun ScoreSource.toScoreData(scoreType: ScoreDataVo.ScoreType): ScoreDataVo = when (this) {
    is SingleTryScore -> ScoreDataVo(ScoreDataVo.ScoreResult.SingleTry(hits, failures), scoreType)
    is MultipleTryScore -> ScoreDataVo(ScoreDataVo.ScoreResult.MultipleTry(oneTry, twoTries, manyTries), scoreType)
}
