package musicimpl

import android.content.SharedPreferences
import app.music.Toggleable
import app.util.PreferenceUtils

/** The sound setting (music_enable). */
class PreferenceToggle(private val preferences: SharedPreferences) : Toggleable {
    override fun isEnabled() = PreferenceUtils.isMusicEnabled(preferences)
}
