/*
 * Difficulty levels, each setting the number of questions per round (currently fifteen for every
 * level). The name also prefixes saved index keys.
 */
package com.example.ignacio.dinosaurencyclopedia.DataModel.Quiz;

public enum Quiz {
    EASY(15),
    MEDIUM(15),
    HARD(15);

    private int quesions;

    Quiz(int quesions) {
        this.quesions = quesions;
    }

    public int getQuestions() {
        return this.quesions;
    }
}
