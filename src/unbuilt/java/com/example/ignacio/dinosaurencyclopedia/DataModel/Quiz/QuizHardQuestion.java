/*
 * Builds a multiple-choice question from an array resource found by the name "quiz_hard_" plus
 * index. The array's first element is the prompt and the second is the correct answer. Elements
 * one through four become the four choices, shuffled so the correct answer's position varies.
 * Parcelling writes only the base fields.
 */
package com.example.ignacio.dinosaurencyclopedia.DataModel.Quiz;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class QuizHardQuestion extends QuizQuestion implements Parcelable{
    public static final Creator<QuizHardQuestion> CREATOR = new Creator<QuizHardQuestion>() {
        @Override
        public QuizHardQuestion createFromParcel(Parcel in) {
            return new QuizHardQuestion(in);
        }

        @Override
        public QuizHardQuestion[] newArray(int size) {
            return new QuizHardQuestion[size];
        }
    };

    public QuizHardQuestion(Context context, int index) {
        // getIdentifier returns 0 when no array has this name, and getStringArray(0) then throws
        // Resources.NotFoundException.
        int arrayId = context.getResources().getIdentifier("quiz_hard_" + index, "array",
                context.getPackageName());
        String[] array = context.getResources().getStringArray(arrayId);
        this.title = array[0];
        this.correctAnswer = array[1];
        this.modeType = ModeType.MULTIRESPONSE;
        setAnswers(array);
    }

    /**
     * getQuestionType uses constants rather than the modeType field, so it still gives
     * HARD_MULTIRESPONSE for an instance rebuilt from a Parcel.
     */
    protected QuizHardQuestion(Parcel in) {
        super(in);
    }

    private void setAnswers(String[] array) {
        // subList(1, 5) takes indexes 1 to 4, so the array needs at least five elements. The copy
        // gives a separate list that the shuffle can reorder.
        answers = new ArrayList<>(Arrays.asList(array).subList(1, 5));
        Collections.shuffle(answers);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    @Override
    public String getQuestionType() {
        return Quiz.HARD.name() + "_" + ModeType.MULTIRESPONSE;
    }


}
