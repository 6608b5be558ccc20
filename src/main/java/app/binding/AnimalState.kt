package app.binding

import app.ads.AdInfo

/** What the floating ad card shows: nothing, or the animal an ad would unlock. */
sealed class AnimalState {
    data object Empty : AnimalState()

    data class Loaded(val info: AdInfo) : AnimalState()
}
