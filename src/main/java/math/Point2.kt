package math

/** A point of the map's plane. */
data class Point2(val x: Float, val y: Float)
