/*
 * Kinds of quiz question: true/false statements and multiple choice. Names form stored keys, and
 * ordinals are parcelled.
 */
package com.example.ignacio.dinosaurencyclopedia.DataModel.Quiz;

public enum ModeType {
    TRUE,
    FALSE,
    MULTIRESPONSE,
}
