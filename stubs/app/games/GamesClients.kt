// Stand-in for the Play Games Services v2 clients (play-services-games-v2 is not served here, and a
// sign-in service is not rebuilt): nobody is signed in, sign-in fails, unlocks are only recorded, and
// the achievements screen cannot open.
package app.games

import android.app.Activity
import android.content.Intent
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object GamesClients {
    /** The achievement ids unlocked so far. */
    val unlocked: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    class AuthenticationResult(val isAuthenticated: Boolean)

    object Auth {
        fun isAuthenticated(): Task<AuthenticationResult> = Tasks.forResult(AuthenticationResult(false))

        fun signIn(): Task<AuthenticationResult> =
            Tasks.forException(IllegalStateException("Play Games sign-in is not available"))
    }

    object Achievements {
        fun unlock(id: String) {
            unlocked += id
        }

        fun achievementsIntent(): Task<Intent> =
            Tasks.forException(IllegalStateException("The achievements screen is not available"))
    }

    fun auth(activity: Activity) = Auth

    fun achievements(activity: Activity) = Achievements
}
