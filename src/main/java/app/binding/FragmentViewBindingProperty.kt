/*
 * Binds a fragment's existing root view with the binding class's static bind(View) method, found
 * by reflection, and caches the result. getValue reuses the cache only while its root is the same
 * object as the fragment's current view. A FragmentBindingClearer registered on the fragment
 * lifecycle nulls the cache.
 */
package app.binding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentViewBindingProperty<T : ViewBinding>(
    fragment: Fragment,
    viewBindingClass: Class<T>
) : ReadOnlyProperty<Fragment, T> {

    private var binding: T? = null

    // Static bind(View) of the generated binding class
    private val bindMethod: Method =
        viewBindingClass.getMethod("bind", View::class.java)

    init {
        fragment.lifecycle.addObserver(
            FragmentBindingClearer(fragment) {
                binding = null
            }
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val current = binding
        // Fragment.view is null before onCreateView returns and after the view is destroyed.
        val rootView = thisRef.view

        // Rebind when the fragment's view was recreated
        return if (current != null && current.root === rootView) {
            current
        } else {
            (bindMethod.invoke(null, rootView) as T).also {
                binding = it
            }
        }
    }
}
