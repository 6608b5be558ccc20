/*
 * The device clock, which SlotManager uses when no server date is known.
 */
package app.ads

import java.util.Date

class ElapsedTimer {
    fun now(): Date = Date()
}
