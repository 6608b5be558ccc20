/*
 * Caches the configuration and a server date fetched through RemoteDataSource, so repeated calls
 * skip the network. The cached date is moved forward by the device's monotonic clock instead of
 * being fetched again.
 */
package app.sidereal

import app.util.Logger2
import android.os.SystemClock
import com.example.ignacio.dinosaurencyclopedia.ws.dto.ConfigurationDto
import com.example.ignacio.dinosaurencyclopedia.ws.dto.MResult
import java.util.Calendar
import java.util.Date
import kotlin.math.max

class DateRepository(private val remoteDataSource: RemoteDataSource) {
    private var cachedConfig: ConfigurationDto? = null
    private var lastSyncElapsed = 0L
    private var serverDate: Date? = null

    /**
     * Only a Success result is cached. A failed fetch leaves cachedConfig null, so the next call
     * retries.
     */
    suspend fun getConfig(): MResult<ConfigurationDto> = cachedConfig?.let { MResult.Success(it) }
        ?: remoteDataSource.fetchConfig().also { result -> if (result is MResult.Success) cachedConfig = result.result }

    /**
     * Later calls add the elapsed time to the stored date. For example, stored at elapsedRealtime
     * 10000 and read at 15000, the result is the date plus 5000 ms.
     */
    suspend fun getServerDate(): MResult<Date> = serverDate?.let { MResult.Success(withElapsedOffset(it)) }
        ?: remoteDataSource.fetchDate().also { it.getOrNull()?.let(::storeServerDate) }

    // Advances the cached server date by the time elapsed since it was fetched.
    private fun withElapsedOffset(date: Date) = Calendar.getInstance().apply {
        time = date
        add(Calendar.MILLISECOND, elapsedSinceSync())
    }.time

    /**
     * elapsedRealtime ignores wall-clock changes, and max clamps a negative difference to zero.
     */
    private fun elapsedSinceSync() = max(0, SystemClock.elapsedRealtime() - lastSyncElapsed).toInt()

    private fun storeServerDate(date: Date) {
        // The sync time is recorded alongside the date so the offset counts from this fetch.
        lastSyncElapsed = SystemClock.elapsedRealtime()
        serverDate = date
        Logger2.log("DateRepo", "Server date: $date")
    }
}
