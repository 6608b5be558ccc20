package com.example.ignacio.dinosaurencyclopedia.map.presentation.ui

import melrotra.DinosaurArea

/** The dinosaurs listed for the selected map area, one entry per dinosaur (written from MapViewModel). */
sealed class DistinctAreaState {
    data class Areas(val dinosaurs: List<DinosaurArea>) : DistinctAreaState()
    data object Empty : DistinctAreaState()
}
