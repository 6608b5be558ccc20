/*
 * Builds a quiz round one question at a time, rotating through each question bank with a persisted
 * last-used index per difficulty and mode. For each question, a mode is chosen (random true or
 * false, or multiple choice for HARD). The saved index is advanced by one and wrapped to zero at
 * the bank size. A question is then built at that index, and the new index is stored under the
 * question's type key. As a result, questions move sequentially through each bank across rounds
 * and app runs.
 */
package com.example.ignacio.dinosaurencyclopedia.DataModel.Quiz;

import android.content.Context;

import com.example.ignacio.dinosaurencyclopedia.R;
import com.example.ignacio.dinosaurencyclopedia.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class QuizHandler {

    /**
     * Replaced with a new instance on every call to getNextModeType.
     */
    private static Random mRandom;

    private static int getLast(Context context, Quiz quiz, ModeType modeType) {
        return AppUtils.getLastIndex(context, quiz.name() + "_" + modeType.name());
    }

    /**
     * Bank size depends only on mode, not difficulty: true and false read the easy arrays, and
     * multiple choice is a fixed 150.
     */
    private static int getMaxQuestions(Context context, ModeType modeType) {
        switch (modeType) {
            case TRUE:
                return context.getResources().getStringArray(R.array.quiz_easy_true).length;
            case FALSE:
                return context.getResources().getStringArray(R.array.quiz_easy_false).length;
            case MULTIRESPONSE:
                return 150;
        }
        return 0;
    }

    private static ModeType getNextModeType(Quiz quiz) {
        if (quiz == Quiz.HARD) {
            return ModeType.MULTIRESPONSE;
        }
        mRandom = new Random();
        return mRandom.nextBoolean() ? ModeType.TRUE : ModeType.FALSE;
    }

    private static QuizQuestion getNextQuestion(Context context, Quiz quiz) {
        ModeType modeType = getNextModeType(quiz);
        // For example, a saved 149 for HARD becomes 150, which equals the max of 150, so it wraps
        // to 0.
        int last = getLast(context, quiz, modeType) + 1;
        int max = getMaxQuestions(context, modeType);
        if (last >= max) {
            last = 0;
        }
        QuizQuestion quizQuestion;

        switch (quiz) {
            case EASY:
                quizQuestion = new QuizEasyQuestion(context, modeType, last);
                break;
            case MEDIUM:
                quizQuestion = new QuizMediumQuestion(context, modeType, last);
                break;
            case HARD:
                quizQuestion = new QuizHardQuestion(context, last);
                break;
            default:
                quizQuestion = new QuizEasyQuestion(context, modeType, last);
                break;
        }
        // Saved after each question so the next call in the same round reads the updated index.
        // For easy and hard questions the key matches getLast's form, for example
        // HARD_MULTIRESPONSE.
        saveActual(context, quizQuestion.getQuestionType(), last);
        return quizQuestion;

    }

    public static List<QuizQuestion> getQuestions(Context context, Quiz quiz) {
        List<QuizQuestion> quizQuestions = new ArrayList<>();
        // Each iteration reads and writes the stored index, so one round of fifteen advances the
        // banks by fifteen steps in total.
        for (int i = 0; i < quiz.getQuestions(); i++) {
            quizQuestions.add(i, getNextQuestion(context, quiz));
        }

        return quizQuestions;
    }

    private static void saveActual(Context context, String keyName, int index) {
        AppUtils.saveLastIndex(context, keyName, index);
    }

}
