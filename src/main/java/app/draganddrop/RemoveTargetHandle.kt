package app.draganddrop

import androidx.compose.runtime.DisposableEffectResult

/**
 * Removes the target from the list the drop effect scans, so a disposed DropTarget receives no
 * drops.
 */
class RemoveTargetHandle<T>(
    private val state: DragTargetInfo<T>,
    private val target: DropTargetHandler<T>,
) : DisposableEffectResult {
    override fun dispose() {
        state.dropTargets.remove(target)
    }
}
