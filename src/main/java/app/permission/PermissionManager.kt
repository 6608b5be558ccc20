package app.permission

import android.Manifest
import android.app.Activity
import android.os.Build
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment

/**
 * Asks for the notification permission (Android 13 and later) on behalf of [fragment] and reports
 * whether notifications may be posted. Build it before the fragment is created (in onCreate).
 */
class PermissionManager(fragment: Fragment, private val onResult: (Boolean) -> Unit) {
    private val launcher = fragment.registerForActivityResult(ActivityResultContracts.RequestPermission(), onResult)

    fun request(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            onResult(NotificationManagerCompat.from(activity).areNotificationsEnabled())
        }
    }
}
