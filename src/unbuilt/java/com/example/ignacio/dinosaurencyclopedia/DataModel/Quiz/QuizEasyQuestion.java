/*
 * Builds a true/false question whose statement is taken by index from one of two string arrays,
 * chosen by mode. In TRUE mode it reads the true-statements array and marks the "true" string as
 * correct. FALSE mode does the opposite. The choices are always the true and false strings, in
 * that order.
 */
package com.example.ignacio.dinosaurencyclopedia.DataModel.Quiz;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.example.ignacio.dinosaurencyclopedia.R;

public class QuizEasyQuestion extends QuizQuestion implements Parcelable {

    public static final Creator<QuizEasyQuestion> CREATOR = new Creator<QuizEasyQuestion>() {
        @Override
        public QuizEasyQuestion createFromParcel(Parcel in) {
            return new QuizEasyQuestion(in);
        }

        @Override
        public QuizEasyQuestion[] newArray(int size) {
            return new QuizEasyQuestion[size];
        }
    };

    /**
     * index must fall inside the chosen array, or the array access throws
     * ArrayIndexOutOfBoundsException. The superclass no-arg constructor runs first and creates the
     * answers list that setAnswers fills.
     */
    public QuizEasyQuestion(Context context, ModeType modeType, int index) {
        int arrayName = modeType == ModeType.TRUE ? R.array.quiz_easy_true : R.array.quiz_easy_false;
        title = context.getResources().getStringArray(arrayName)[index];
        correctAnswer = context.getString(modeType == ModeType.TRUE ? R.string.easy_answer_true
                : R.string.easy_answer_false);
        setAnswers(context);

        this.modeType = modeType;

    }

    private QuizEasyQuestion(Parcel in) {
        super(in);
        // Read after super(in) because writeToParcel writes the mode ordinal after the base
        // fields. The order must stay the same on both sides.
        modeType = ModeType.values()[in.readInt()];
    }

    private void setAnswers(Context context) {
        answers.add(context.getString(R.string.easy_answer_true));
        answers.add(context.getString(R.string.easy_answer_false));
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(modeType.ordinal());
    }

    @Override
    public String getQuestionType() {
        // Produces keys such as EASY_TRUE, the same form QuizHandler.getLast reads, so saving
        // under this key advances the same bank.
        return Quiz.EASY.name() + "_" + modeType.name();
    }


}
