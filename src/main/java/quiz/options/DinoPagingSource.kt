package quiz.options

import app.minigame.dinocircle.DinoCircle

/** Serves look-and-find circles, page circles at a time, none repeated until it refills. */
interface DinoPagingSource {
    suspend fun loadPage(page: Int): List<DinoCircle>
}
