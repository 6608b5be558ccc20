/*
 * Caps the animals unlocked per slot. onAnimalUnlocked counts unlocks and stores a start time once
 * the slot is full; getWaitTime returns what remains of slotDelay minutes from that start, and
 * clears the start and count once it has elapsed.
 */
package app.ads

import android.content.Context
import app.util.PreferenceUtils
import com.example.ignacio.dinosaurencyclopedia.ws.dto.ConfigurationDto
import java.util.Date
import java.util.concurrent.TimeUnit

class SlotManager(private val context: Context, private val timer: ElapsedTimer) {
    fun getWaitTime(config: ConfigurationDto, serverDate: Date?): Long {
        val now = serverDate ?: timer.now()
        val start = PreferenceUtils.getDinoSlotStartTime(context) ?: return 0L
        // With a start at 10:00, slotDelay 30 and now 10:20, 600000 ms remain.
        val remaining = start.time + TimeUnit.MINUTES.toMillis(config.slotDelay.toLong()) - now.time
        if (remaining > 0) return remaining
        PreferenceUtils.resetDinoSlotStartTime(context)
        PreferenceUtils.resetDinosaursSlotUnlocked(context)
        return 0L
    }

    fun onAnimalUnlocked(config: ConfigurationDto, serverDate: Date?) {
        // Runs first so an expired wait clears the count before this unlock is added.
        getWaitTime(config, serverDate)
        val inSlot = PreferenceUtils.incrementDinosaursSlotUnlocked(context)
        val firstSlot = PreferenceUtils.getDinosaursUnlockedAmount(context) <= config.firstDinoSlot
        val size = if (firstSlot) config.firstDinoSlot else config.dinoSlot
        if (inSlot >= size) PreferenceUtils.setDinoSlotStartTime(context, serverDate ?: timer.now())
    }
}
