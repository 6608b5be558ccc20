/*
 * Snapshot of quiz progress: a SingleTryScore for the counts, whether the latest answer was
 * correct, and a round label. The getters expose hits as the correct count and tries as the total.
 * equals and hashCode cover all three fields.
 */
package quiz;

import com.example.ignacio.dinosaurencyclopedia.minigames.common.domain.SingleTryScore;

import kotlin.jvm.internal.Intrinsics;

public final class QuizProgressVo {
    private final SingleTryScore scoreCounter;
    /**
     * Nullable, so it has three states: true, false or no value. equals treats two nulls as equal.
     */
    private final Boolean wasCorrect;
    private final String round;

    public QuizProgressVo(SingleTryScore scoreCounter, Boolean wasCorrect, String round) {
        Intrinsics.checkNotNullParameter(scoreCounter, "scoreCounter");
        Intrinsics.checkNotNullParameter(round, "round");
        this.scoreCounter = scoreCounter;
        this.wasCorrect = wasCorrect;
        this.round = round;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuizProgressVo)) {
            return false;
        }
        QuizProgressVo quizProgressVo = (QuizProgressVo) obj;
        if (!Intrinsics.areEqual(this.scoreCounter, quizProgressVo.scoreCounter)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wasCorrect, quizProgressVo.wasCorrect)) {
            return false;
        }
        return Intrinsics.areEqual(this.round, quizProgressVo.round);
    }

    public final int getCorrectCount() {
        // Reads from the score object on every call instead of keeping its own copy of the count.
        return this.scoreCounter.getHits();
    }

    public final String getRound() {
        return this.round;
    }

    public final int getTotalCount() {
        return this.scoreCounter.getTries();
    }

    public final Boolean getWasCorrect() {
        return this.wasCorrect;
    }

    public int hashCode() {
        int hashCode = this.scoreCounter.hashCode() * 31;
        Boolean bool = this.wasCorrect;
        // A null wasCorrect contributes 0, so (s, null, r) hashes to s.hashCode() * 31 * 31 +
        // r.hashCode().
        return ((hashCode + (bool == null ? 0 : bool.hashCode())) * 31) + this.round.hashCode();
    }

    public String toString() {
        SingleTryScore scoreCounter = this.scoreCounter;
        Boolean correct = this.wasCorrect;
        String result = this.round;
        return "QuizProgressVo(scoreCounter=" + scoreCounter + ", wasCorrect=" + correct + ", round=" + result + ")";
    }
}
