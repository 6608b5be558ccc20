package contracts

/** Ends the first-run asset load when an image could not be made, which is a lack of memory. */
class AdsRepository : Exception("Insufficient memory to prepare the images")
