/*
 * Defines the quiz kinds passed between screens: a cinema quiz and three trivial difficulty
 * levels, each a parcelable singleton object.
 */
package com.example.ignacio.dinosaurencyclopedia.minigames.quiz.domain.model

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

sealed interface QuizType : Parcelable, Serializable {

    @Parcelize
    data object Cinema : QuizType

    sealed interface Trivial : QuizType {

        @Parcelize
        data object Easy : Trivial

        @Parcelize
        data object Medium : Trivial

        @Parcelize
        data object Hard : Trivial
    }
}
