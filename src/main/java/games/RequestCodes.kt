package games

/** Request codes the screens start each other with. */
object RequestCodes {
    const val JOIN_PARTS = 100
    const val DEMO = 200
    const val DRAG = 300
    /** Map drag and look and find. */
    const val MAP_GAMES = 400
    const val QUIZ = 500
    const val HANGMAN = 600
    const val ENCYCLOPEDIA_DETAILS = 700
    /** Reward, map and scale comparator: a purchase or unlock may have happened there. */
    const val PURCHASE = 444

    /** A minigame played to its end (the demo and the tool screens are not games). */
    @JvmStatic
    fun isGameRequest(requestCode: Int) =
        requestCode in listOf(JOIN_PARTS, DRAG, MAP_GAMES, QUIZ, HANGMAN)
}
