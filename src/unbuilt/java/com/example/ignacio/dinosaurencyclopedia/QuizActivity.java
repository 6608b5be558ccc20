/*
 * Runs one quiz. It reads the quiz kind from the launching Intent, loads its questions and shows
 * each in a fragment inside content_frame. Each answer reported to onAnswer is processed 900 ms
 * later on a Handler. That step updates the score, then either advances or opens a result dialog
 * with the correct and wrong totals. Either dialog button finishes with a result, and onPause
 * drops pending steps.
 */
package com.example.ignacio.dinosaurencyclopedia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.fragment.app.o;

import com.example.ignacio.dinosaurencyclopedia.DataModel.Quiz.Quiz;
import com.example.ignacio.dinosaurencyclopedia.DataModel.Quiz.QuizEasyQuestion;
import com.example.ignacio.dinosaurencyclopedia.DataModel.Quiz.QuizHandler;
import com.example.ignacio.dinosaurencyclopedia.DataModel.Quiz.QuizMediumQuestion;
import com.example.ignacio.dinosaurencyclopedia.DataModel.Quiz.QuizQuestion;
import com.example.ignacio.dinosaurencyclopedia.dialog.DialogEventListener;
import com.example.ignacio.dinosaurencyclopedia.dialog.ResultDialog;
import com.example.ignacio.dinosaurencyclopedia.dino.BaseActivity;
import com.example.ignacio.dinosaurencyclopedia.fragment.QuizQuestionFragment;

import java.util.List;

public class QuizActivity extends BaseActivity implements QuizQuestionFragment.Listener, DialogEventListener {

    private Handler handler;
    private int currentQuestion;
    private int correctAnswers;
    private List<QuizQuestion> questions;
    private Quiz quiz;
    private TextView txtQuestionCounter;

    /**
     * The enum name is parsed back with Quiz.valueOf in onCreate. Request code 10 lets the caller
     * recognise the quiz result.
     */
    public static void start(Activity activity, Quiz quiz) {
        Intent intent = new Intent(activity, QuizActivity.class);
        intent.putExtra("quiz_type", quiz.name());
        activity.startActivityForResult(intent, 10);
    }

    private void startQuiz() {
        this.currentQuestion = 0;
        this.questions = QuizHandler.getQuestions(this, this.quiz);
        this.updateCounter();
        this.showQuestion();
    }

    private void updateCounter() {
        // The addition runs left to right, so the number is computed before the string join. With
        // currentQuestion 0 and 10 questions, this reads "1/10".
        String counter = this.currentQuestion + 1 + "/" + this.questions.size();
        this.txtQuestionCounter.setText(counter);
    }

    private void showQuestion() {
        QuizQuestion question = this.questions.get(this.currentQuestion);
        String simpleName = question.getClass().getSimpleName();
        int difficulty;
        // Difficulty comes from the question's runtime class: easy gives 1, medium gives 2, and
        // any other class falls through to 3.
        if(simpleName.equals(QuizEasyQuestion.class.getSimpleName())) {
            difficulty = 1;
        } else if(simpleName.equals(QuizMediumQuestion.class.getSimpleName())) {
            difficulty = 2;
        } else {
            difficulty = 3;
        }

        o transaction = this.f().a();
        transaction.b(R.id.content_frame, QuizQuestionFragment.newInstance(question, difficulty), QuizQuestionFragment.class.getSimpleName());
        transaction.a();
    }

    @Override
    public void onAnswer(final boolean correct) {
        // All score and index changes happen inside the delayed task. Two answers within 900 ms
        // would therefore each advance the question once.
        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(correct) {
                    ++QuizActivity.this.correctAnswers;
                }

                ++QuizActivity.this.currentQuestion;
                if(QuizActivity.this.currentQuestion < QuizActivity.this.questions.size()) {
                    QuizActivity.this.updateCounter();
                    QuizActivity.this.showQuestion();
                } else {
                    // The wrong count is derived: with 10 questions and 7 correct, the dialog
                    // receives 7 and 3.
                    ResultDialog resultDialog = ResultDialog.newInstance(QuizActivity.this.correctAnswers, QuizActivity.this.questions.size() - QuizActivity.this.correctAnswers, true);
                    resultDialog.a(QuizActivity.this.f(), ResultDialog.class.getSimpleName());
                }

            }
        }, 900L);
    }

    @Override
    public void onBackPressed() {
        super.closeActivity(false);
    }

    @Override
    public void onDialogNegative(androidx.fragment.app.c_2 dialog) {
        this.finishWithResult();
    }

    @Override
    public void onDialogPositive(androidx.fragment.app.c_2 dialog) {
        this.finishWithResult();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_question);
        this.txtQuestionCounter = (TextView)this.findViewById(R.id.txt_question_counter);
        this.quiz = Quiz.MEDIUM;
        // The extra must hold a valid Quiz constant name, as written by start. MEDIUM applies only
        // when there is no Intent.
        if(this.getIntent() != null) {
            this.quiz = Quiz.valueOf(this.getIntent().getStringExtra("quiz_type"));
        }

        this.handler = new Handler();
        this.startQuiz();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pending delayed answer steps are removed, so none of them runs after the activity is
        // paused.
        this.handler.removeCallbacksAndMessages(null);
    }
}
