package app.data

/** A dinosaur as the map-drag screen draws it: its id, its name and its picture (written from its callers). */
data class Dinosaur(val id: String, val name: String, val imageRes: Int)
