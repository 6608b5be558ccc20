/*
 * Immutable value that pairs answer text with whether it is the correct choice. Equality and
 * hashing use both fields, so the same text with different correctness counts as a different
 * answer.
 */
package quiz;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Answer implements Serializable {
    private final boolean isCorrect;
    private final String text;

    public Answer(String text, boolean isCorrect) {
        // A null text throws here instead of being stored.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.isCorrect = isCorrect;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Answer)) {
            return false;
        }
        Answer answer = (Answer) obj;
        if (!Intrinsics.areEqual(this.text, answer.text)) {
            return false;
        }
        return this.isCorrect == answer.isCorrect;
    }

    public final String getText() {
        return this.text;
    }

    public int hashCode() {
        // Combines the same two fields that equals compares, so equal answers get equal hashes.
        return (this.text.hashCode() * 31) + Boolean.hashCode(this.isCorrect);
    }

    public final boolean isCorrect() {
        return this.isCorrect;
    }

    public String toString() {
        String str = this.text;
        boolean correct = this.isCorrect;
        return "Answer(text=" + str + ", isCorrect=" + correct + ")";
    }
}
