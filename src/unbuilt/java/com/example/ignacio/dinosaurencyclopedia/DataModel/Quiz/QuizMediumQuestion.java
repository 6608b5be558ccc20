/*
 * Builds a three-choice question: the correct choice is one statement from the array for its mode,
 * and two wrong choices come from the opposite array, shuffled together into the inherited answer
 * list. The parcel code writes the superclass fields and then the mode, and the parcel constructor
 * reads them back in that order.
 */
package com.example.ignacio.dinosaurencyclopedia.DataModel.Quiz;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.example.ignacio.dinosaurencyclopedia.R;

import java.util.Collections;
import java.util.Random;

public class QuizMediumQuestion extends QuizQuestion implements Parcelable {

    /**
     * Rebuilds questions through the protected parcel constructor, whose read order must match
     * writeToParcel.
     */
    public static final Creator<QuizMediumQuestion> CREATOR = new Creator<QuizMediumQuestion>() {
        @Override
        public QuizMediumQuestion createFromParcel(Parcel in) {
            return new QuizMediumQuestion(in);
        }

        @Override
        public QuizMediumQuestion[] newArray(int size) {
            return new QuizMediumQuestion[size];
        }
    };

    /**
     * Shows a fixed prompt. The correct answer is the statement at index in the array for the
     * mode.
     */
    public QuizMediumQuestion(Context context, ModeType modeType, int index) {
        this.modeType = modeType;
        this.title = context.getString(modeType == ModeType.TRUE ? R.string.medium_question_true
                : R.string.medium_question_false);
        // index must lie within the chosen array, or the lookup throws
        // ArrayIndexOutOfBoundsException.
        int arrayName = modeType == ModeType.TRUE ? R.array.quiz_easy_true : R.array.quiz_easy_false;
        this.correctAnswer = context.getResources().getStringArray(arrayName)[index];
        // correctAnswer must be set before this call, because setAnswers adds it to the answers.
        setAnswers(context, modeType);

    }


    protected QuizMediumQuestion(Parcel in) {
        super(in);
        // The mode is read after the superclass fields because writeToParcel writes it last.
        this.modeType = (ModeType) in.readSerializable();
    }

    private void setAnswers(Context context, ModeType modeType) {
        Random random = new Random();
        // Wrong choices come from the opposite array. Two different ones are drawn at random.
        int arrayName = modeType == ModeType.TRUE ? R.array.quiz_easy_false : R.array.quiz_easy_true;
        String[] quiz_array = context.getResources().getStringArray(arrayName);
        int first = random.nextInt(quiz_array.length);
        int second;
        // The length check keeps a one-item array from looping forever, but then the same wrong
        // statement is added twice. An empty array makes nextInt throw IllegalArgumentException.
        do {
            second = random.nextInt(quiz_array.length);
        } while (second == first && quiz_array.length > 1);
        answers.add(quiz_array[first]);
        answers.add(quiz_array[second]);
        answers.add(correctAnswer);
        // The shuffle places the correct answer at a random position among the three.
        Collections.shuffle(answers);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeSerializable(modeType);
    }

    @Override
    public String getQuestionType() {
        // In TRUE mode this yields "MEDIUM_TRUE".
        return Quiz.MEDIUM.name() + "_" + modeType.name();
    }

}
