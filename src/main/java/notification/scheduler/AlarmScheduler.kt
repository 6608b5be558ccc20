/*
 * Wraps the system alarm service so that alarms can be set and cancelled from coroutines, with
 * each service call moved onto the IO dispatcher.
 */
package notification.scheduler

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import androidx.core.content.ContextCompat
import java.time.LocalDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AlarmScheduler(private val context: Context) {

    suspend fun scheduleAlarm(time: LocalDateTime, pendingIntent: PendingIntent) {
        withContext(Dispatchers.IO) {
            // Any exception thrown while setting the alarm is swallowed here, so the caller never
            // sees the failure.
            runCatching {
                getAlarmManager()?.set(
                    AlarmManager.RTC_WAKEUP,
                    time.toInstant(ZoneOffset.UTC).toEpochMilli(),
                    pendingIntent
                )
            }
        }
    }

    suspend fun cancelAlarm(pendingIntent: PendingIntent) {
        withContext(Dispatchers.IO) {
            getAlarmManager()?.cancel(pendingIntent)
        }
    }

    private fun getAlarmManager(): AlarmManager? {
        return ContextCompat.getSystemService(context, AlarmManager::class.java)
    }
}
