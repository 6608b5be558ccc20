package app.promotion.sync

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import app.util.PreferenceUtils

/** Whether the platform lets the promotions notify ("online"). */
interface PlatformDataSource {
    fun isOnline(): Boolean
}

/** Online when the app's notification setting is on and the system lets the app notify. */
class PlatformDataSourceImpl(private val context: Context) : PlatformDataSource {
    override fun isOnline(): Boolean =
        PreferenceUtils.isStoredFlagEnabled(context) &&
            NotificationManagerCompat.from(context).areNotificationsEnabled()
}
