/*
 * Immutable value object carrying what a reward card displays: title, subtitle, status, reward
 * key, button label, and a progress range with its message and a flag for showing it.
 * buildCardInfo in RewardExtensionsKt fills it. equals and hashCode cover all ten fields, so two
 * cards match only when every displayed value matches.
 */
package app.reward;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class RewardCardInfo implements Serializable {

    private final String id;
    private final String title;
    private final String subtitle;
    private final RewardStatus status;
    private final String reward;
    private final String buttonText;
    /**
     * Bar start and end values; buildCardInfo puts either a supplied previous/current pair here or
     * 0 and the clamped fraction.
     */
    private final float progressStart;
    private final float progressEnd;
    private final String progressMessage;
    private final boolean hasProgress;

    /**
     * Every reference argument is null-checked before any field is set, so a null throws before
     * anything is stored; the floats and the boolean are taken as they are.
     */
    public RewardCardInfo(String id, String title, String subtitle, RewardStatus status, String reward, String buttonText, float progressStart, float progressEnd, String progressMessage, boolean hasProgress) {

        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(reward, "reward");
        Intrinsics.checkNotNullParameter(buttonText, "buttonText");
        Intrinsics.checkNotNullParameter(progressMessage, "progressMessage");

        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.status = status;
        this.reward = reward;
        this.buttonText = buttonText;
        this.progressStart = progressStart;
        this.progressEnd = progressEnd;
        this.progressMessage = progressMessage;
        this.hasProgress = hasProgress;

    }

    public final String getButtonText() {
        return this.buttonText;
    }

    /**
     * Returns hasProgress, which buildCardInfo sets to false for ACHIEVEMENT rewards.
     */
    public final boolean isShowingProgress() {
        return this.hasProgress;
    }

    public final float getProgressEnd() {
        return this.progressEnd;
    }

    public final String getProgressMessage() {
        return this.progressMessage;
    }

    public final float getProgressStart() {
        return this.progressStart;
    }

    public final String getReward() {
        return this.reward;
    }

    public final RewardStatus getStatus() {
        return this.status;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getTitle() {
        return this.title;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RewardCardInfo)) {
            return false;
        } else {
            RewardCardInfo info = (RewardCardInfo) other;
            if (!Intrinsics.areEqual(this.id, info.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, info.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.subtitle, info.subtitle)) {
                return false;
            } else if (this.status != info.status) {
                return false;
            } else if (!Intrinsics.areEqual(this.reward, info.reward)) {
                return false;
            } else if (!Intrinsics.areEqual(this.buttonText, info.buttonText)) {
                return false;
            } else if (Float.compare(this.progressStart, info.progressStart) != 0) {
                return false;
            } else if (Float.compare(this.progressEnd, info.progressEnd) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(this.progressMessage, info.progressMessage)) {
                return false;
            } else {
                return this.hasProgress == info.hasProgress;
            }
        }
    }

    public int hashCode() {
        // Folds the fields in the same order as equals, multiplying by 31 at each step; int
        // overflow simply wraps around.
        int result = this.id.hashCode() * 31 + this.title.hashCode();
        result = (result * 31 + this.subtitle.hashCode()) * 31 + this.status.hashCode();
        result = (((((result * 31 + this.reward.hashCode()) * 31 + this.buttonText.hashCode()) * 31 + Float.floatToIntBits(this.progressStart)) * 31 + Float.floatToIntBits(this.progressEnd)) * 31 + this.progressMessage.hashCode()) * 31 + Boolean.hashCode(this.hasProgress);


        return result;
    }

    public String toString() {
        return "RewardVo(id=" + this.id + ", title=" + this.title + ", subtitle=" + this.subtitle + ", status=" + this.status + ", reward=" + this.reward + ", buttonText=" + this.buttonText + ", progressStart=" + this.progressStart + ", progressEnd=" + this.progressEnd + ", progressMessage=" + this.progressMessage + ", hasProgress=" + this.hasProgress + ")";
    }
}
