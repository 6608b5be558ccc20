/*
 * Routes achievement unlocks and the achievements screen through the activity that is currently
 * resumed. The service registers for lifecycle callbacks when constructed, stores the resumed
 * activity and clears it on pause. Both public methods give up with a warning when no usable
 * activity is stored. Showing the screen signs in first if needed, then fetches and starts the
 * achievements intent.
 */
package app.achievements

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.games.GamesClients
import app.util.Logger2 as Logger
import kotlinx.coroutines.tasks.await
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException

class AchievementService(app: Application) : AchievementsApi, Application.ActivityLifecycleCallbacks {

  /**
   * Non-null only between a resume and the matching pause, and held weakly so this service does
   * not keep the activity alive.
   */
  private var activityRef: WeakReference<Activity>? = null

  init {
    app.registerActivityLifecycleCallbacks(this)
  }

  override suspend fun unlockAchievement(id: String) {
    val errorMessage = "Cannot unlock achievement $id"
    // A finishing activity counts as missing, so nothing is sent through a screen that is closing.
    val activity = activityRef?.get()?.takeIf { !it.isFinishing } ?: run {
      Logger.warn(TAG, "Activity not found - $errorMessage")
      return
    }
    try {
      GamesClients.achievements(activity).unlock(id)
      Logger.info(TAG, "Achievement $id unlock request successful")
    } catch (e: Exception) {
      Logger.error(TAG, "Error during achievement unlock for $id", e)
    }
  }

  override suspend fun showAchievements() {
    val activity = activityRef?.get()?.takeIf { !it.isFinishing } ?: run {
      Logger.warn(
        TAG, "Activity not found - Cannot show achievements UI: No active activity found"
      )
      return
    }
    try {
      val authResult = GamesClients.auth(activity).isAuthenticated().await()
      // Sign-in runs only when unauthenticated; if it fails, the exception thrown at await skips
      // launching the screen.
      if (!authResult.isAuthenticated) {
        GamesClients.auth(activity).signIn().await()
      }
      launchAchievements(activity)
    } catch (e: Exception) {
      Logger.error(TAG, "Error showing achievements UI", e)
      // Rethrowing keeps coroutine cancellation working; all other errors are only logged.
      if (e is CancellationException) throw e
    }
  }

  private suspend fun launchAchievements(activity: Activity) {
    try {
      val intent = GamesClients.achievements(activity).achievementsIntent().await()
      activity.startActivityForResult(intent, RC_ACHIEVEMENTS_UI)
    } catch (e: Exception) {
      Logger.error(TAG, "Failed to get achievements intent", e)
      if (e is CancellationException) throw e
    }
  }

  override fun onActivityResumed(activity: Activity) {
    activityRef = WeakReference(activity)
  }

  override fun onActivityPaused(activity: Activity) {
    // The identity check stops a late pause from erasing a reference that another activity's
    // resume already set.
    if (activityRef?.get() == activity) activityRef = null
  }

  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

  override fun onActivityStarted(activity: Activity) {}

  override fun onActivityStopped(activity: Activity) {}

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

  override fun onActivityDestroyed(activity: Activity) {}

  companion object {
    private const val TAG = "AchievementService"
    private const val RC_ACHIEVEMENTS_UI = 8462
  }
}
