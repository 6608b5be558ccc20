/*
 * Returns a view model from a ViewModelStore by key. It reuses the stored instance when its type
 * matches; otherwise it creates one through the factory and stores it. The whole lookup and
 * creation runs under one lock, so concurrent calls on this retriever with the same key produce a
 * single instance.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.OnRequeryFactory
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import kotlin.reflect.KClass
import lifecycle.ViewModelKeys

internal class ViewModelRetriever(
    private val store: ViewModelStore,
    private val factory: ViewModelProvider.Factory,
    private val defaultExtras: CreationExtras,
) {
    private val lock = Any()
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewModel> getViewModel(
        modelClass: KClass<T>,
        key: String = ViewModelKeys.defaultKey(modelClass)
    ) = synchronized(lock) {
        val oldInstance = store[key]
        // Reuse the stored instance when it already has the requested type
        if (modelClass.isInstance(oldInstance)) {
            if (factory is OnRequeryFactory) {
                factory.onRequery(oldInstance!!)
            }
            oldInstance as T
        } else {
            // The default extras are copied, and the key is added so the factory sees which key it
            // is creating for. A stored entry of another type under the same key is overwritten by
            // put.
            val extras = MutableCreationExtras(defaultExtras)
            extras[ViewModelProvider.VIEW_MODEL_KEY] = key
            ViewModelFactories.create(factory, modelClass, extras).also {
                store.put(key, it)
            }
        }
    }
}
