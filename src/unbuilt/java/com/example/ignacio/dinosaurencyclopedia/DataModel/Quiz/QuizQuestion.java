/*
 * Base for quiz questions, holding the prompt, mode, correct answer and choice list. It parcels
 * the text fields in a fixed order that subclasses extend with their own data.
 */
package com.example.ignacio.dinosaurencyclopedia.DataModel.Quiz;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public abstract class QuizQuestion implements Parcelable {
    public String title;
    public ModeType modeType;
    public String correctAnswer;
    public List<String> answers;

    public QuizQuestion() {
        answers = new ArrayList<>();
    }

    /**
     * Reads title, correct answer, then answers, in the order writeToParcel writes them. modeType
     * is left to subclasses.
     */
    protected QuizQuestion(Parcel in) {
        title = in.readString();
        correctAnswer = in.readString();
        answers = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(correctAnswer);
        dest.writeStringList(answers);
    }

    /**
     * Key under which QuizHandler stores the last-used index for this question's bank.
     */
    abstract public String getQuestionType();
}
