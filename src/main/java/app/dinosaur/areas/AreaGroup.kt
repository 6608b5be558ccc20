package app.dinosaur.areas

import melrotra.Region

/** One dinosaur's round on the map: its main region and the regions offered (written from AreaDinoLoader). */
data class AreaGroup(val id: String, val mainArea: Region, val subAreas: List<Region>)
