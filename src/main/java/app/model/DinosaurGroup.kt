package app.model

import app.binding.ResourceProvider
import app.data.Dinosaur
import app.dinosaur.areas.AreaGroup
import melrotra.Region

/**
 * One map-drag round (written from its callers): the dinosaur to drop, its region, and the
 * regions the map offers.
 */
data class DinosaurGroup(val dinosaur: Dinosaur, val area: Region, val dinosaurs: List<Region>)

fun AreaGroup.toUiModel(resourceProvider: ResourceProvider) = DinosaurGroup(
    dinosaur = Dinosaur(id, resourceProvider.getJoinedStringArray(id), resourceProvider.getTransDrawableRes(id)),
    area = mainArea,
    dinosaurs = subAreas,
)
