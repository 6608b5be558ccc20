package config

import app.ads.AdManager
import app.sidereal.DateRepository

/** The start-up read of the remote config and server date; the ads take their frequencies from it. */
class ConfigFilesUseCase(
    private val dateRepository: DateRepository,
    private val adManager: AdManager,
) {
    suspend operator fun invoke() {
        dateRepository.getConfig().getOrNull()?.let { adManager.config = it }
        dateRepository.getServerDate()
    }
}
