/*
 * Builds a parental settings form of three fixed questions, each with its answer options, from
 * enum constants tied to string resources. getFormulary walks ENQuestion in declaration order.
 * Each ENQuestion resolves its title through the Context and turns its ENAnswer list into
 * ConfigAnswer objects that hold the localized text and a stable id. The UI shows the text, and
 * ConfigQuestion.getAnswerId maps a chosen text back to its id. Strings are looked up each time an
 * object is built rather than stored in the enums, so every step needs a Context.
 */
package com.example.ignacio.dinosaurencyclopedia.DataModel;

import android.content.Context;

import com.example.ignacio.dinosaurencyclopedia.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ParentalConfig {

    /**
     * Each constant pairs a string resource used for display with a fixed id that does not change
     * with locale.
     */
    public enum ENAnswer {
        ANSWER_Q1_1(R.string.parental_config_q1_a1, "1-4 years"),
        ANSWER_Q1_2(R.string.parental_config_q1_a2, "5-6 years"),
        ANSWER_Q1_3(R.string.parental_config_q1_a3, "7 years"),

        ANSWER_Q2_1(R.string.parental_config_q2_a1, "fun"),
        ANSWER_Q2_2(R.string.parental_config_q2_a2, "animals"),
        ANSWER_Q2_3(R.string.parental_config_q2_a3, "languages"),

        ANSWER_Q3_1(R.string.parental_config_q3_a1, "yes"),
        ANSWER_Q3_2(R.string.parental_config_q3_a2, "no");


        private int stringId;
        private String id;

        ENAnswer(int stringId, String id) {
            this.stringId = stringId;
            this.id = id;
        }

        /**
         * The resource text is resolved at call time, so the result follows the Context's current
         * locale.
         */
        public ConfigAnswer toConfigAnswer(Context context) {
            return new ConfigAnswer(context.getString(stringId), this.id);
        }
    }

    public enum ENQuestion {
        QUESTION_1(R.string.parental_config_question_1, "age", ENAnswer.ANSWER_Q1_1, ENAnswer.ANSWER_Q1_2,
                ENAnswer.ANSWER_Q1_3),
        QUESTION_2(R.string.parental_config_question_2, "objective", ENAnswer.ANSWER_Q2_1, ENAnswer.ANSWER_Q2_2,
                ENAnswer.ANSWER_Q2_3),
        QUESTION_3(R.string.parental_config_question_3, "adult", ENAnswer.ANSWER_Q3_1, ENAnswer.ANSWER_Q3_2);

        private int stringId;
        private String id;
        private List<ENAnswer> enAnswer;

        /**
         * Arrays.asList wraps the varargs array in a fixed-size list, and the order the answers
         * are passed in is the order they are built and shown.
         */
        ENQuestion(int stringId, String id, ENAnswer... answers) {
            this.stringId = stringId;
            this.id = id;
            this.enAnswer = Arrays.asList(answers);
        }

        /**
         * Builds a new list on every call, in declaration order; for example, QUESTION_3 yields
         * two entries with ids "yes" and "no".
         */
        public List<ConfigAnswer> getAnswers(Context context) {
            List<ConfigAnswer> answers = new ArrayList<>();
            for (ENAnswer e : enAnswer) {
                answers.add(e.toConfigAnswer(context));
            }
            return answers;
        }

        public String getId() {
            return this.id;
        }

        public String getTitle(Context context) {
            return context.getString(stringId);
        }

        public ConfigQuestion toConfigQuestion(Context context) {
            return new ConfigQuestion(getId(), getTitle(context), getAnswers(context));
        }

    }

    public static class ConfigAnswer {
        public String text;
        public String id;

        public ConfigAnswer(String text, String id) {
            this.text = text;
            this.id = id;
        }
    }

    public static class ConfigQuestion {
        public String question;
        public List<ConfigAnswer> answers;
        public String id;

        public ConfigQuestion(String id, String question, List<ConfigAnswer> answers) {
            this.id = id;
            this.question = question;
            this.answers = answers;
        }

        //Returns answer id
        public String getAnswerId(String answer) {
            // Matches on the displayed text with an exact, case-sensitive comparison, and the
            // first match wins. Text from another locale, or a null argument, finds no match and
            // falls through to the empty string.
            for (ConfigAnswer a : answers) {
                if (a.text.equals(answer)) {
                    return a.id;
                }
            }
            return "";
        }
    }

    /**
     * Adds one ConfigQuestion per ENQuestion constant in declaration order, giving age, objective,
     * then adult.
     */
    public static List<ConfigQuestion> getFormulary(Context context) {
        List<ConfigQuestion> questions = new ArrayList<>();
        for (ENQuestion enQuestion : ENQuestion.values()) {
            questions.add(enQuestion.toConfigQuestion(context));
        }

        return questions;
    }
}
