package app.promotion2

/** The error of a promotion fetch without a server date. */
object NoPromotionFound
