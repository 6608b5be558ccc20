/*
 * Builds the quiz that matches a QuizType, choosing first by subclass and then by equality with
 * the trivia difficulty singletons; any other type raises NoWhenBranchMatchedException.
 */
package com.example.ignacio.dinosaurencyclopedia.minigames.quiz.domain.model;

import android.content.Context;

import com.example.ignacio.dinosaurencyclopedia.R;

import indexing.DualIndexSource;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class QuizFactory {

    public static final QuizFactory INSTANCE = new QuizFactory();

    private QuizFactory() {
    }

    public final Quiz create(Context context, QuizType quizType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(quizType, "type");
        // Cinema reads no resources; its pool size is the fixed 80.
        if (quizType instanceof QuizType.Cinema) {
            return new Quiz.CinemaQuiz(80);
        }
        if (!(quizType instanceof QuizType.Trivial)) {
            throw new NoWhenBranchMatchedException();
        }
        QuizType.Trivial trivial = (QuizType.Trivial) quizType;
        if (Intrinsics.areEqual(trivial, QuizType.Trivial.Easy.INSTANCE)) {
            // Each DualIndexSource argument is the last valid index of a string array, so a
            // 40-entry array gives 39 and an empty one gives -1. Hard reads the same two arrays as
            // Easy.
            return new Quiz.EasyTrivialQuiz(new DualIndexSource(context.getResources().getStringArray(R.array.dinosaur_descriptions).length - 1, context.getResources().getStringArray(R.array.easy_missing_descriptions).length - 1));
        }
        if (Intrinsics.areEqual(trivial, QuizType.Trivial.Medium.INSTANCE)) {
            // Medium uses a fixed pool size of 150 and reads no resources.
            return new Quiz.MediumTrivialQuiz(150);
        }
        if (Intrinsics.areEqual(trivial, QuizType.Trivial.Hard.INSTANCE)) {
            return new Quiz.HardTrivialQuiz(new DualIndexSource(context.getResources().getStringArray(R.array.dinosaur_descriptions).length - 1, context.getResources().getStringArray(R.array.easy_missing_descriptions).length - 1));
        }
        throw new NoWhenBranchMatchedException();
    }
}
