package app.minigame.dinocircle

/** The side an animal faces in its look-and-find picture (circleTable.csv's orientation column). */
enum class Orientation { LEFT, RIGHT }
