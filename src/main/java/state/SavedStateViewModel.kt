package state

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.binding.ResourceProvider

/** A view model over the saved state that AppModules registers; nothing in the tree asks for it. */
class SavedStateViewModel(
    val resourceProvider: ResourceProvider,
    val savedStateHandle: SavedStateHandle,
) : ViewModel()
