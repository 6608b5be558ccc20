/*
 * Converts the scoring library's score sources into the presentation ScoreDataVo, and reads two
 * summary numbers from a score result. Single-try results keep success and failure counts, while
 * multiple-try results keep counts for one, two and many tries. Every function branches on these
 * two variants and throws NoWhenBranchMatchedException for anything else.
 */
package com.example.ignacio.dinosaurencyclopedia.minigames.common.presentation.score.model;

import scoring.MultipleTryScore;
import scoring.ScoreSource;
import scoring.SingleTryScore;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class ScoreMapperKt {

    /**
     * The score is the success count for a single-try result, or only the one-try count for a
     * multiple-try result; a null argument throws with the name "<this>".
     */
    public static final int scoreOf(ScoreDataVo.ScoreResult scoreResult) {
        Intrinsics.checkNotNullParameter(scoreResult, "<this>");
        if (scoreResult instanceof ScoreDataVo.ScoreResult.SingleTry) {
            return ((ScoreDataVo.ScoreResult.SingleTry) scoreResult).getSuccess();
        }
        if (!(scoreResult instanceof ScoreDataVo.ScoreResult.MultipleTry)) {
            throw new NoWhenBranchMatchedException();
        }
        return ((ScoreDataVo.ScoreResult.MultipleTry) scoreResult).getOneTry();
    }

    public static final int triesOf(ScoreDataVo.ScoreResult scoreResult) {
        Intrinsics.checkNotNullParameter(scoreResult, "<this>");
        if (scoreResult instanceof ScoreDataVo.ScoreResult.SingleTry) {
            return ((ScoreDataVo.ScoreResult.SingleTry) scoreResult).getFailure();
        }
        if (!(scoreResult instanceof ScoreDataVo.ScoreResult.MultipleTry)) {
            throw new NoWhenBranchMatchedException();
        }
        ScoreDataVo.ScoreResult.MultipleTry multipleTry = (ScoreDataVo.ScoreResult.MultipleTry) scoreResult;
        // Sums the two-try and many-try counts, so 2 and 1 give 3; a sum past Integer.MAX_VALUE
        // wraps to a negative number.
        return multipleTry.getTwoTries() + multipleTry.getManyTries();
    }

    public static final ScoreDataVo toScoreData(ScoreSource scoreSource, ScoreDataVo.ScoreType scoreType) {
        Intrinsics.checkNotNullParameter(scoreSource, "<this>");
        Intrinsics.checkNotNullParameter(scoreType, "scoreType");
        if (scoreSource instanceof SingleTryScore) {
            // Copies the counts field for field into the matching result variant and attaches the
            // given score type.
            return new ScoreDataVo(new ScoreDataVo.ScoreResult.SingleTry(((SingleTryScore) scoreSource).getSuccess(), ((SingleTryScore) scoreSource).getFailure()), scoreType);
        }
        if (!(scoreSource instanceof MultipleTryScore)) {
            throw new NoWhenBranchMatchedException();
        }
        return new ScoreDataVo(new ScoreDataVo.ScoreResult.MultipleTry(((MultipleTryScore) scoreSource).getOneTry(), ((MultipleTryScore) scoreSource).getTwoTries(), ((MultipleTryScore) scoreSource).getManyTries()), scoreType);
    }
}
