/*
 * Implements drag and drop in Compose: DraggableScreen owns one DragState and provides it through
 * a composition local, so every DragTarget and DropTarget inside it shares it. A DragTarget's
 * gesture callbacks write the payload, its window bounds, the touch point and a running drag
 * offset into that state. DraggableScreen draws the dragged composable as an overlay moved by
 * those values. Each DropTarget registers its bounds and callbacks in the state's items and flags
 * itself while the drag falls on it. When dragging stops, DraggableScreen picks the first matching
 * target, asks it to accept, then animates the overlay onto it or springs it back.
 */
package app.draganddrop

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

/**
 * Reading this outside a DraggableScreen throws, because the default factory calls
 * noDragTargetInfo.
 */
private val LocalDragTargetInfo = compositionLocalOf<DragState> { noDragTargetInfo() }

private fun noDragTargetInfo(): DragState {
    error("No DragTargetInfo provided")
}

@Composable
fun <T> DragTarget(
    modifier: Modifier = Modifier,
    dataToDrop: T,
    draggableCmp: @Composable () -> Unit,
    content: @Composable (isDragged: Boolean) -> Unit
) {
    val scope = rememberCoroutineScope()
    val dragTargetInfo = LocalDragTargetInfo.current
    var currentPosition by remember { mutableStateOf(Rect.Zero) }

    // Stays true from drag start until DraggableScreen clears payload after the drop animation,
    // since it is an equality check against the shared payload.
    val isDragged = dragTargetInfo.payload == dataToDrop

    Box(
        modifier = modifier
            .onGloballyPositioned { coordinates ->
                currentPosition = coordinates.boundsInWindow()
            }
            .pointerInputIf(dragTargetInfo.isEnabled, dataToDrop) {
                // onDragEnd only clears isDragging and leaves payload set, which lets
                // DraggableScreen's effect run the drop; onDragCancel also clears payload, so that
                // effect returns early and no drop animation plays.
                detectDragGestures(
                    onDragStart = { offset ->
                        scope.launch {
                            // currentOffset is the item's window top-left and startOffset the
                            // touch point inside it; with the animatable they locate the pointer,
                            // e.g. item at (100, 200), touched at (10, 5), dragged by (50, 0)
                            // gives (160, 205).
                            dragTargetInfo.isDragging = true
                            dragTargetInfo.payload = dataToDrop
                            dragTargetInfo.currentOffset = currentPosition.topLeft.packedValue
                            dragTargetInfo.startOffset = offset.packedValue
                            dragTargetInfo.bounds = currentPosition
                            dragTargetInfo.dropHandler = draggableCmp as Function2<*, *, *>
                            // Resetting to zero makes the animatable hold only the delta since
                            // this drag started.
                            dragTargetInfo.animatable.snapTo(Offset.Zero)
                        }
                    },
                    onDragEnd = {
                        dragTargetInfo.isDragging = false
                    },
                    onDragCancel = {
                        dragTargetInfo.isDragging = false
                        dragTargetInfo.payload = null
                    },
                    onDrag = { change, dragAmount ->
                        change.consume()

                        scope.launch {
                            // Adds each move's dragAmount to the running delta without animation;
                            // the overlay and every DropTarget read this value.
                            dragTargetInfo.animatable.snapTo(
                                dragTargetInfo.animatable.value + dragAmount
                            )
                        }
                    }
                )
            }
    ) {
        content(
            isDragged
        )
    }
}

@Composable
fun DraggableScreen(
    modifier: Modifier = Modifier,
    isDropped: Boolean,
    dropAnimaConfig: DropAnimConfig,
    onAnimationComplete: (Any, Boolean) -> Unit,
    content: @Composable BoxScope.() -> Unit,
) {
    // The single state shared with every DragTarget and DropTarget inside content through the
    // provider below.
    val currentState = remember { DragState() }

    // Scale factor of the overlay; 1 means original size.
    val overlayScale = remember { Animatable(1f) }
    // Rotation of the overlay in degrees; 0 means no rotation.
    val overlayRotation = remember { Animatable(0f) }

    LaunchedEffect(isDropped) {
        // DragTargets read this flag to decide whether to attach pointer input.
        currentState.isEnabled = isDropped
    }

    // Once a drag ends, animate the item onto an accepting drop target or spring it back.
    LaunchedEffect(currentState.isDragging) {
        // The effect restarts whenever isDragging changes; it continues only once a drag has
        // stopped with a payload still set, so drag start and a cancelled drag both return here.
        val nonNullDropdata = currentState.payload
        if (currentState.isDragging || nonNullDropdata == null) {
            return@LaunchedEffect
        }
        // Keeps the overlay visible during the drop animation even though isDragging is now false.
        currentState.isDropped = true

        // Dragged bounds moved by the drag delta, used for BOUNDS matching; the next value is the
        // pointer position used for every other match type.
        val currentTranslation = currentState.bounds.translate(currentState.animatable.value)
        val currentDropOffset =
            Offset(currentState.currentOffset) + currentState.animatable.value + Offset(currentState.startOffset)

        // Searches a copy of the registered targets and takes the first match in that order; for
        // non-BOUNDS targets isHit gets the pointer relative to the target's top-left, and a
        // missing callback counts as a hit.
        val dropTarget = currentState.items.toList().firstOrNull { target ->
            if (target.dropMatchType == DropMatchType.BOUNDS) {
                target.bounds.overlaps(currentTranslation)
            } else if (target.bounds.contains(currentDropOffset)) {
                val innerOffset = currentDropOffset - target.bounds.topLeft
                target.isHit?.invoke(innerOffset) as Boolean? ?: true
            } else {
                false
            }
        }

        // No matching target, or an onDropped that returns false or null, counts as rejected.
        val isAccepted = dropTarget?.onDropped?.invoke(nonNullDropdata) as Boolean? ?: false

        // Delta that moves the item's original center onto the target's attraction point, e.g.
        // attraction point (300, 400) and item center (120, 220) give (180, 180).
        val offsetBounds = if (dropTarget != null) {
            (dropTarget.attractionPoint.invoke(dropTarget.bounds) as Offset) - currentState.bounds.center
        } else {
            Offset.Zero
        }

        // joinAll returns after the longest animation, 330 ms, and only then is
        // onAnimationComplete called with true.
        if (isAccepted) {
            // Move, rotation and scale run in parallel; the callback waits for all three.
            joinAll(
                launch {
                    currentState.animatable.animateTo(
                        targetValue = offsetBounds,
                        animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing)
                    )
                },
                launch {
                    overlayRotation.animateTo(
                        targetValue = dropAnimaConfig.finalRotation,
                        animationSpec = tween(durationMillis = 330, easing = LinearOutSlowInEasing)
                    )
                },
                launch {
                    overlayScale.animateTo(
                        targetValue = dropAnimaConfig.finalScale,
                        animationSpec = tween(durationMillis = 330, easing = LinearOutSlowInEasing)
                    )
                }
            )
            onAnimationComplete(nonNullDropdata, true)
        } else {
            // Critically damped spring back to the start with no overshoot, treated as finished
            // within 2 px on each axis.
            currentState.animatable.animateTo(
                targetValue = Offset.Zero,
                animationSpec = spring(
                    dampingRatio = 1f,
                    stiffness = 400f,
                    visibilityThreshold = Offset(2f, 2f)
                )
            )
            onAnimationComplete(nonNullDropdata, false)
        }

        // The reset runs after either branch, so every drop ends with isDropped false and no
        // payload.
        currentState.isDropped = false
        // Clearing this hides the overlay, so scale and rotation snap back unseen.
        currentState.payload = null
        launch { overlayScale.snapTo(1f) }
        launch { overlayRotation.snapTo(0f) }
    }

    CompositionLocalProvider(LocalDragTargetInfo provides currentState) {
        Box(
            modifier = modifier.fillMaxWidth()
        ) {
            content()

            // The overlay exists only while a payload is set and draws above content because it is
            // emitted after it.
            if (currentState.payload != null) {
                Box(
                    modifier = Modifier.graphicsLayer {
                        // Reading the animatables inside graphicsLayer applies translation, scale
                        // and rotation at the draw phase on every frame.
                        val translation = Offset(currentState.currentOffset) + currentState.animatable.value
                        translationX = translation.x
                        translationY = translation.y
                        scaleX = overlayScale.value
                        scaleY = overlayScale.value
                        // Visible only while dragging or during the drop animation.
                        alpha = if (currentState.isDragging || currentState.isDropped) {
                            1f
                        } else {
                            0f
                        }
                        rotationZ = overlayRotation.value
                    }
                ) {
                    (currentState.dropHandler as (@Composable () -> Unit)?)?.invoke()
                }
            }
        }
    }
}

@Composable
fun <T> DropTarget(
    modifier: Modifier = Modifier,
    matchType: DropMatchType = DropMatchType.BOUNDS,
    onDragEnter: ((Offset) -> Boolean)? = null,
    onDragExit: (Rect) -> Offset = { it.center },
    onDropped: (T) -> Boolean,
    content: @Composable BoxScope.(isCurrentDropTarget: Boolean) -> Unit
) {
    val dragTargetInfo = LocalDragTargetInfo.current
    var targetPosition by remember { mutableStateOf(Rect.Zero) }

    val dragged = dragTargetInfo.isDragging
    // Reading the animatable here recomposes this target on every drag move, which recomputes the
    // match below.
    val dragOffset = dragTargetInfo.animatable.value

    // Whether the item currently being dragged would land on this target.
    val isCurrentDropTarget by remember(dragged, dragOffset, onDragEnter, targetPosition) {
        val dragging = dragTargetInfo.payload
        val draggedBounds = dragTargetInfo.bounds.translate(dragTargetInfo.animatable.value)
        val dropPos =
            Offset(dragTargetInfo.currentOffset) + dragTargetInfo.animatable.value + Offset(dragTargetInfo.startOffset)

        // Same rules as the drop search in DraggableScreen: BOUNDS tests overlap with the dragged
        // bounds, other types test the pointer and then onDragEnter with the pointer relative to
        // this target.
        val isInBounds = if (matchType == DropMatchType.BOUNDS) {
            targetPosition.overlaps(draggedBounds)
        } else if (targetPosition.contains(dropPos)) {
            val innerOffset = dropPos - targetPosition.topLeft
            onDragEnter?.invoke(innerOffset) ?: true
        } else {
            false
        }

        mutableStateOf(dragTargetInfo.isDragging && dragging != null && isInBounds)
    }

    // Rebuilt whenever position or a callback changes; onDropped is widened to take Any? so it
    // fits the shared items list.
    val dragTargetHandler = remember(targetPosition, matchType, onDragEnter, onDropped, onDragExit) {
        @Suppress("UNCHECKED_CAST")
        DropTargetData(targetPosition, matchType, onDragEnter, onDragExit, onDropped as (Any?) -> Boolean)
    }

    // Compose disposes the previous effect before starting a new one, so a rebuilt handler
    // replaces the old entry, and leaving composition removes it.
    DisposableEffect(dragTargetHandler) {
        dragTargetInfo.items.add(dragTargetHandler)
        RemoveTargetHandle(
            state = dragTargetInfo,
            target = dragTargetHandler
        )
    }

    val dropTargetModifier =
        modifier.onGloballyPositioned {
            // Window coordinates, the same space as the dragged bounds and pointer position.
            targetPosition = it.boundsInWindow()
        }

    Box(
        modifier = dropTargetModifier
    ) {
        content(
            isCurrentDropTarget
        )
    }
}

/**
 * When disabled nothing is attached, so this modifier adds no pointer handling.
 */
fun Modifier.pointerInputIf(
    enabled: Boolean,
    key: Any?,
    block: PointerInputEventHandler
): Modifier = then(if (enabled) Modifier.pointerInput(key, block) else Modifier)
