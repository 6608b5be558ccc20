/*
 * Describes a quiz as its type plus a question count, and hands out question indices by forwarding
 * nextIndex to an index source held by each concrete quiz. Easy and hard trivia wrap a
 * DualIndexSource supplied by the caller, and they also forward reset and isFinished to it. Medium
 * trivia and cinema build their own ShuffledIndexSource from a size. Every subclass sets the
 * question count to 10, whatever that size is.
 */
package com.example.ignacio.dinosaurencyclopedia.minigames.quiz.domain.model;

import indexing.DualIndexSource;
import indexing.IndexSource;
import indexing.Resettable;
import indexing.ShuffledIndexSource;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Quiz implements IndexSource, Serializable {
    private final QuizType type;
    private final int questionCount;

    /**
     * Entry point for the nested subclasses, which pass null as the marker; it only forwards the
     * type and count.
     */
    public Quiz(QuizType quizType, int size, DefaultConstructorMarker marker) {
        this(quizType, size);
    }

    public final int getQuestionCount() {
        return questionCount;
    }

    public final QuizType getType() {
        return type;
    }

    private Quiz(QuizType quizType, int size) {
        this.type = quizType;
        this.questionCount = size;
    }

    public static final class EasyTrivialQuiz extends Quiz implements Resettable, IndexSource {
        /**
         * As a non-transient field, this delegate is serialized along with the quiz.
         */
        private final DualIndexSource delegate;

        public EasyTrivialQuiz(DualIndexSource quizDelegate) {
            super(QuizType.Trivial.Easy.INSTANCE, 10, null);
            Intrinsics.checkNotNullParameter(quizDelegate, "quizDelegate");
            this.delegate = quizDelegate;
        }

        @Override
        public void reset() {
            // Resetting touches only the delegate; the type and question count are final and never
            // change.
            delegate.reset();
        }

        /**
         * Returns whatever the delegate's isUsingFirst reports; it does not compare indices served
         * against the question count.
         */
        public boolean isFinished() {
            return delegate.isUsingFirst();
        }

        @Override
        public int nextIndex() {
            return delegate.nextIndex();
        }
    }


    public static final class MediumTrivialQuiz extends Quiz implements IndexSource {
        private final ShuffledIndexSource delegate;

        /**
         * The size goes only to the shuffled source; the question count passed up stays 10.
         */
        public MediumTrivialQuiz(int size) {
            super(QuizType.Trivial.Medium.INSTANCE, 10, null);
            this.delegate = new ShuffledIndexSource(size);
        }

        @Override
        public int nextIndex() {
            return delegate.nextIndex();
        }
    }


    public static final class HardTrivialQuiz extends Quiz implements Resettable, IndexSource {
        private final DualIndexSource delegate;

        public HardTrivialQuiz(DualIndexSource quizDelegate) {
            super(QuizType.Trivial.Hard.INSTANCE, 10, null);
            Intrinsics.checkNotNullParameter(quizDelegate, "quizDelegate");
            this.delegate = quizDelegate;
        }

        @Override
        public void reset() {
            delegate.reset();
        }

        public boolean isFinished() {
            return delegate.isUsingFirst();
        }

        @Override
        public int nextIndex() {
            return delegate.nextIndex();
        }
    }


    public static final class CinemaQuiz extends Quiz implements IndexSource {
        private final ShuffledIndexSource delegate;

        public CinemaQuiz(int size) {
            super(QuizType.Cinema.INSTANCE, 10, null);
            this.delegate = new ShuffledIndexSource(size);
        }

        @Override
        public int nextIndex() {
            return delegate.nextIndex();
        }
    }
}
