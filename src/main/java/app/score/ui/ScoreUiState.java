/*
 * Immutable value holder for a score screen: a message, a list of label/value metrics and a list
 * of progress arcs, each arc with a progress and a duration. The ScoreMetric and ScoreUiState
 * constructors reject null references. equals, hashCode and toString use every field, so two
 * states built from equal contents compare equal and hash alike, for example when checking whether
 * the screen needs to change.
 */
package app.score.ui;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ScoreUiState {
    private final List arcs;
    private final List scoreMetrics;
    private final String scoreMsg;

    /**
     * One arc of the display. Equality needs both progress and duration to match, and neither
     * value is range-checked.
     */
    public static final class ArcData {
        private final long duration;
        private final int progress;

        public ArcData(int progress, long duration) {
            this.progress = progress;
            this.duration = duration;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ArcData)) {
                return false;
            }
            ArcData arcData = (ArcData) obj;
            if (this.progress != arcData.progress) {
                return false;
            }
            return this.duration == arcData.duration;
        }

        public final long getDuration() {
            return this.duration;
        }

        public final int getProgress() {
            return this.progress;
        }

        public int hashCode() {
            // Standard 31-multiplier mix: progress 2 and duration 5 give 2 * 31 + 5 = 67.
            // Long.hashCode folds the high 32 bits into the low ones for large durations.
            return (Integer.hashCode(this.progress) * 31) + Long.hashCode(this.duration);
        }

        public String toString() {
            return "ArcData(progress=" + this.progress + ", duration=" + this.duration + ")";
        }
    }

    /**
     * Label/value text pair. Both parts must be non-null, and both take part in equality and
     * hashing.
     */
    public static final class ScoreMetric {
        private final String label;
        private final String value;

        public ScoreMetric(String label, String value) {
            Intrinsics.checkNotNullParameter(label, "label");
            Intrinsics.checkNotNullParameter(value, "value");
            this.label = label;
            this.value = value;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ScoreMetric)) {
                return false;
            }
            ScoreMetric scoreMetric = (ScoreMetric) obj;
            if (!Intrinsics.areEqual(this.label, scoreMetric.label)) {
                return false;
            }
            return Intrinsics.areEqual(this.value, scoreMetric.value);
        }

        public final String getLabel() {
            return this.label;
        }

        public final String getValue() {
            return this.value;
        }

        public int hashCode() {
            return (this.label.hashCode() * 31) + this.value.hashCode();
        }

        public String toString() {
            return "ScoreMetric(label=" + this.label + ", value=" + this.value + ")";
        }
    }

    public ScoreUiState(String scoreMsg, List scoreMetrics, List arcs) {
        Intrinsics.checkNotNullParameter(scoreMsg, "scoreMsg");
        Intrinsics.checkNotNullParameter(scoreMetrics, "scoreMetrics");
        Intrinsics.checkNotNullParameter(arcs, "arcs");
        this.scoreMsg = scoreMsg;
        // The lists are stored by reference, so later changes the caller makes to them show up in
        // this state's equals and hashCode results.
        this.scoreMetrics = scoreMetrics;
        this.arcs = arcs;
    }

    public final List getArcs() {
        return this.arcs;
    }

    public final List getScoreMetrics() {
        return this.scoreMetrics;
    }

    public final String getScoreMsg() {
        return this.scoreMsg;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScoreUiState)) {
            return false;
        }
        ScoreUiState scoreUiState = (ScoreUiState) obj;
        // List equality is element by element, so ScoreMetric's and ArcData's own equals decide
        // whether two states match.
        if (!Intrinsics.areEqual(this.scoreMsg, scoreUiState.scoreMsg) || !Intrinsics.areEqual(this.scoreMetrics, scoreUiState.scoreMetrics) || !Intrinsics.areEqual(this.arcs, scoreUiState.arcs)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Same 31-multiplier scheme over three fields, ((msgHash * 31) + metricsHash) * 31 +
        // arcsHash, in the field order equals uses.
        return (((this.scoreMsg.hashCode() * 31) + this.scoreMetrics.hashCode()) * 31) + this.arcs.hashCode();
    }

    public String toString() {
        return "ScoreUiState(scoreMsg=" + this.scoreMsg + ", scoreMetrics=" + this.scoreMetrics + ", arcs=" + this.arcs + ")";
    }
}
