package app.callback

import dino.circle.DinoCircleDto

/**
 * The look-and-find circles source. Declared again in Kotlin from app/callback/Transformer.java
 * (its Continuation parameter), so Kotlin implements and calls it as a suspend function.
 */
fun interface Transformer {
    suspend fun transform(): List<DinoCircleDto>
}
