/*
 * Immutable question text plus its answer list, compared and hashed by both fields.
 */
package quiz;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionVo implements Serializable {
    private final List answers;
    private final String question;

    public QuestionVo(String question, List answers) {
        Intrinsics.checkNotNullParameter(question, "question");
        Intrinsics.checkNotNullParameter(answers, "answers");
        this.question = question;
        // The list is stored as given, so later changes the caller makes to it show through
        // getAnswers.
        this.answers = answers;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuestionVo)) {
            return false;
        }
        QuestionVo questionVo = (QuestionVo) obj;
        if (!Intrinsics.areEqual(this.question, questionVo.question)) {
            return false;
        }
        // List equality depends on order, so the same question built twice with differently
        // shuffled answers is not equal.
        return Intrinsics.areEqual(this.answers, questionVo.answers);
    }

    public final List getAnswers() {
        return this.answers;
    }

    public final String getQuestion() {
        return this.question;
    }

    public int hashCode() {
        return (this.question.hashCode() * 31) + this.answers.hashCode();
    }

    public String toString() {
        String str = this.question;
        List list = this.answers;
        return "QuestionVo(question=" + str + ", answers=" + list + ")";
    }
}
