/*
 * Unregisters a drop target from the shared drag state when its registering effect is disposed.
 */
package app.draganddrop

import androidx.compose.runtime.DisposableEffectResult

class RemoveTargetHandle(
    private val state: DragState,
    private val target: DropTargetData,
) : DisposableEffectResult {
    override fun dispose() {
        state.items.remove(target)
    }
}
