package app.music

import android.content.Context

/** The language the players pick localized songs in: the app's chosen language. */
class LocaleHelper(private val context: Context) {
    fun getLanguage(): String = app.util.LocaleHelper.getLanguage(context)
}
