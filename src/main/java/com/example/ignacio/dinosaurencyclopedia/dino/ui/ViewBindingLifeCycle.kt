package com.example.ignacio.dinosaurencyclopedia.dino.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Calls [onDestroyed] with this observer when the observed lifecycle owner is destroyed.
 */
class ViewBindingLifeCycle(
    private val onDestroyed: (ViewBindingLifeCycle) -> Unit
) : DefaultLifecycleObserver {
    /**
     * Passes itself so the callback knows which observer fired, for example to remove it.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        onDestroyed(this)
    }
}
