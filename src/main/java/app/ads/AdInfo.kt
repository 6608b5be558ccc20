package app.ads

import com.example.ignacio.dinosaurencyclopedia.DataModel.Animal

/** The animal the floating card offers, with the slot wait still to run (ms). */
class AdInfo(val dino: Animal, val adsCount: Int, waitTime: Long) {
    var blockedTime: Long = waitTime
        private set
    val isBlocked: Boolean get() = blockedTime > 0
    val isTimerRunning: Boolean get() = isBlocked
    val displayName: String get() = dino.slug.replaceFirstChar { it.uppercase() }
    fun decrementBlockedTime() { blockedTime = (blockedTime - 1000L).coerceAtLeast(0L) }
    fun resetBlockedTime() { blockedTime = 0L }
}
