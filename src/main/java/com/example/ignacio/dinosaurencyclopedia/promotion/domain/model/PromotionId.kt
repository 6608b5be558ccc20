/*
 * Promotion identifiers form a closed hierarchy of slogan and dinosaur kinds, so a `when` over
 * them can cover every case; each is Serializable, and @Keep stops code shrinking from removing or
 * renaming these types.
 */
package com.example.ignacio.dinosaurencyclopedia.promotion.domain.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
sealed interface PromotionId : Serializable {
    @Keep
    sealed interface Slogan : PromotionId {
        @Keep
        data object Reminder : Slogan

        @Keep
        data object Welcome2 : Slogan
    }

    @Keep
    sealed class Dinosaur(val obtainableDinosaur: String) : PromotionId {
        @Keep
        data object Pyroraptor : Dinosaur("pyroraptor")

        @Keep
        data object Diabloceratops : Dinosaur("diabloceratops")

        @Keep
        data object Anurognathus : Dinosaur("anurognathus")

        @Keep
        data object Aquilops : Dinosaur("aquilops")

        @Keep
        data object MorosIntrepidus : Dinosaur("moros_intrepidus")

        @Keep
        data object Atrociraptor : Dinosaur("atrociraptor")

        @Keep
        data object Titanosaurus : Dinosaur("titanosaurus")

        @Keep
        data object Dreadnoughtus : Dinosaur("dreadnoughtus")
    }
}
