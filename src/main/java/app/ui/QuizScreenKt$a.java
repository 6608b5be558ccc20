/*
 * Supplies the answer grid's per-item content-type lookup, created in QuizScreenKt's grid content:
 * invoke unboxes the index and delegates to contentType, which reads that answer and returns null.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class QuizScreenKt$a extends Lambda implements Function1 {
    final List answers;

    public QuizScreenKt$a(List answers) {
        super(1);
        this.answers = answers;
    }

    // Every grid item shares the same (null) content type
    public final Object contentType(int index) {
        this.answers.get(index);
        return null;
    }

    @Override
    public Object invoke(Object index) {
        return contentType(((Number) index).intValue());
    }
}
