/*
 * Lazily inflates an activity's view binding with the binding class's static inflate method, found
 * by reflection, and caches the result. The first getValue call inflates from the activity's
 * layoutInflater, and later calls return the cached instance. The cache is dropped when the
 * activity's lifecycle reaches onDestroy.
 */
package app.binding

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ActivityViewBindingProperty<T : ViewBinding>(
    activity: AppCompatActivity,
    clazz: Class<T>
) : ReadOnlyProperty<AppCompatActivity, T> {

    private var binding: T? = null

    // Static inflate(LayoutInflater) of the generated binding class
    private val inflateMethod = clazz.getMethod("inflate", LayoutInflater::class.java)

    /**
     * The observer removes itself after clearing, so it runs once per activity. Clearing releases
     * the cached view tree.
     */
    init {
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                binding = null
                activity.lifecycle.removeObserver(this)
            }
        })
    }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: AppCompatActivity, property: KProperty<*>): T {
        return binding ?: inflateMethod.invoke(null, thisRef.layoutInflater).also { binding = it as T } as T

    }
}
