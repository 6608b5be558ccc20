/*
 * Saves any value as a JSON string in SharedPreferences through Gson, with the work moved to
 * Dispatchers.IO.
 */
package app.analytics.filter

import android.content.SharedPreferences
import com.google.gson.Gson
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GsonPreferenceStorage(
    private val sharedPreferences: SharedPreferences,
    private val gson: Gson
): Store {
    override suspend fun <T : Any> load(type: KClass<T>, key: String?) =
        withContext(Dispatchers.IO) {
            // Without a key, the class's simple name is the key, and a missing entry yields null.
            sharedPreferences.getString(key ?: type.java.simpleName, null)?.let {
                gson.fromJson(it, type.java)
            }
        }

    override suspend fun <T : Any> store(value: T, key: String?) =
        withContext(Dispatchers.IO) {
            // commit blocks and returns whether the write succeeded.
            sharedPreferences.edit()
                .putString(key ?: value::class.java.simpleName, gson.toJson(value))
                .commit()
        }
}
