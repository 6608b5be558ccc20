/*
 * Immutable screen state for the drop minigame: the list of dinosaur groups, the tutorial and
 * game-over flags, the score and the current Round. The round number indexes the dinosaur list to
 * pick the current group, and isLastRound compares it with the list size. Changes are made through
 * copy, which builds a new instance. Round works out its display label once, in its constructor.
 */
package app.minigame.drop;

import app.model.DinosaurGroup;
import com.example.ignacio.dinosaurencyclopedia.minigames.common.domain.MultipleTryScore;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UiState {
    private final List dinosaurs;
    private final boolean showTutorial;
    private final boolean isGameOver;
    private final MultipleTryScore score;
    private final Round round;

    public UiState(List dinosaurs, boolean showTutorial, boolean isGameOver, MultipleTryScore score, Round round) {
        Intrinsics.checkNotNullParameter(dinosaurs, "dinosaurs");
        Intrinsics.checkNotNullParameter(score, "score");
        Intrinsics.checkNotNullParameter(round, "round");
        this.dinosaurs = dinosaurs;
        this.showTutorial = showTutorial;
        this.isGameOver = isGameOver;
        this.score = score;
        this.round = round;
    }

    /**
     * Default-argument constructor: each set mask bit swaps its argument for a default. Bit 1
     * gives an empty list, 2 sets showTutorial true, 4 sets isGameOver false, 8 gives a
     * MultipleTryScore of four zeros, and 16 gives Round(0, 5), labelled 1/5. Example: mask 24
     * keeps the given list and flags but resets score and round.
     */
    public UiState(List dinosaurs, boolean showTutorial, boolean isGameOver, MultipleTryScore score, Round round, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : dinosaurs, (mask & 2) != 0 ? true : showTutorial, (mask & 4) != 0 ? false : isGameOver, (mask & 8) != 0 ? new MultipleTryScore(0, 0, 0, 0) : score, (mask & 16) != 0 ? new Round(0, 5) : round);
    }

    /**
     * Here a set mask bit keeps the value from uiState instead of the argument; for example mask
     * 30 with a new list changes only dinosaurs.
     */
    public static UiState copy$default(UiState uiState, List dinosaurs, boolean showTutorial, boolean isGameOver, MultipleTryScore score, Round round, int mask, Object obj) {
        if ((mask & 1) != 0) {
            dinosaurs = uiState.dinosaurs;
        }
        if ((mask & 2) != 0) {
            showTutorial = uiState.showTutorial;
        }
        boolean newShowTutorial = showTutorial;
        if ((mask & 4) != 0) {
            isGameOver = uiState.isGameOver;
        }
        boolean newIsGameOver = isGameOver;
        if ((mask & 8) != 0) {
            score = uiState.score;
        }
        MultipleTryScore newScore = score;
        if ((mask & 16) != 0) {
            round = uiState.round;
        }
        return uiState.copy(dinosaurs, newShowTutorial, newIsGameOver, newScore, round);
    }

    public final UiState copy(List dinosaurs, boolean showTutorial, boolean isGameOver, MultipleTryScore score, Round round) {
        Intrinsics.checkNotNullParameter(dinosaurs, "dinosaurs");
        Intrinsics.checkNotNullParameter(score, "score");
        Intrinsics.checkNotNullParameter(round, "round");
        return new UiState(dinosaurs, showTutorial, isGameOver, score, round);
    }

    public final List getCurrentDinosaurs() {
        List dinosaurList;
        DinosaurGroup currentEntry = getCurrentEntry();
        // A round number out of range and a group whose dinosaur list is null both give an empty
        // list, so callers never receive null.
        return (currentEntry == null || (dinosaurList = currentEntry.getDinosaurs()) == null) ? CollectionsKt.emptyList() : dinosaurList;
    }

    public final DinosaurGroup getCurrentEntry() {
        // getOrNull returns null instead of throwing when the round number is negative or at least
        // the list size.
        return (DinosaurGroup) CollectionsKt.getOrNull(this.dinosaurs, this.round.getNumber());
    }

    public final Round getRound() {
        return this.round;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UiState)) {
            return false;
        }
        UiState uiState = (UiState) other;
        if (!Intrinsics.areEqual(this.dinosaurs, uiState.dinosaurs) || this.showTutorial != uiState.showTutorial || this.isGameOver != uiState.isGameOver || !Intrinsics.areEqual(this.score, uiState.score) || !Intrinsics.areEqual(this.round, uiState.round)) {
            return false;
        }
        return true;
    }

    public final MultipleTryScore getScore() {
        return this.score;
    }

    public final boolean getShowTutorial() {
        return this.showTutorial;
    }

    public final boolean isLastRound() {
        // Uses the list size, not Round.total. Example: number 4 with five groups gives 5 >= 5, so
        // true; with an empty list even round 0 counts as last.
        return this.round.getNumber() + 1 >= this.dinosaurs.size();
    }

    public int hashCode() {
        // Mixes all five fields with a multiplier of 31, the same fields equals compares, so equal
        // states hash alike.
        return (((((((this.dinosaurs.hashCode() * 31) + Boolean.hashCode(this.showTutorial)) * 31) + Boolean.hashCode(this.isGameOver)) * 31) + this.score.hashCode()) * 31) + this.round.hashCode();
    }

    public String toString() {
        List list = this.dinosaurs;
        boolean showTutorial = this.showTutorial;
        boolean isGameOver = this.isGameOver;
        MultipleTryScore multipleTryScore = this.score;
        Round round = this.round;
        return "UiState(dinosaurs=" + list + ", showTutorial=" + showTutorial + ", isGameOver=" + isGameOver + ", score=" + multipleTryScore + ", round=" + round + ")";
    }

    public static final class Round {
        private final String label;
        private final int number;
        private final int total;

        public Round(int number, int total) {
            this.number = number;
            this.total = total;
            // Built once and shown one-based: number 0 with total 5 gives 1/5. It stays in step
            // because copy builds a new Round instead of changing fields.
            this.label = (number + 1) + "/" + total;
        }

        /**
         * Mask bit 1 keeps number and bit 2 keeps total; copy then works out the label again.
         */
        public static Round copy$default(Round round, int number, int total, int mask, Object obj) {
            if ((mask & 1) != 0) {
                number = round.number;
            }
            if ((mask & 2) != 0) {
                total = round.total;
            }
            return round.copy(number, total);
        }

        public final Round copy(int number, int total) {
            return new Round(number, total);
        }

        public final String getLabel() {
            return this.label;
        }

        public final int getNumber() {
            return this.number;
        }

        /**
         * Only number and total are compared, and hashCode uses the same two; label follows from
         * them.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Round)) {
                return false;
            }
            Round round = (Round) other;
            if (this.number != round.number || this.total != round.total) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.number * 31 + this.total;
        }

        public String toString() {
            int number = this.number;
            int total = this.total;
            return "Round(number=" + number + ", total=" + total + ")";
        }
    }
}
