package mapdragusecase

import app.dinosaur.areas.AreaDinoLoader
import app.dinosaur.areas.AreaGroup

/** The map-drag game's rounds: five dinosaurs, each with its region and the regions offered. */
class GetMapDragDinosaursUseCase(private val areaDinoLoader: AreaDinoLoader) {
    suspend operator fun invoke(): List<AreaGroup> = areaDinoLoader.loadAreaGroups(5)
}
