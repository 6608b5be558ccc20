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
 * The default throws, so DragTarget and DropTarget only work inside a DraggableScreen, which
 * provides the real state.
 */
private val LocalDragTargetInfo = compositionLocalOf<DragTargetInfo<*>> { noDragTargetInfo() }

private fun noDragTargetInfo(): DragTargetInfo<*> {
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
    @Suppress("UNCHECKED_CAST")
    val dragTargetInfo = LocalDragTargetInfo.current as DragTargetInfo<T>
    var currentPosition by remember { mutableStateOf(Rect.Zero) }

    // Compares with equals, so every DragTarget whose data equals the dragged value reports itself
    // as dragged.
    val isDragged = dragTargetInfo.dataToDrop == dataToDrop

    Box(
        modifier = modifier
            .onGloballyPositioned { coordinates ->
                currentPosition = coordinates.boundsInWindow()
            }
            .pointerInputIf(dragTargetInfo.isDragEnabled, dataToDrop) {
                // onDragEnd keeps dataToDrop so the drop effect in DraggableScreen runs, while
                // onDragCancel clears it so that effect returns without dropping.
                detectDragGestures(
                    onDragStart = { offset ->
                        scope.launch {
                            dragTargetInfo.isDragging = true
                            dragTargetInfo.dataToDrop = dataToDrop
                            // Window top-left of this item plus the touch offset within it gives
                            // the pointer's window position during the drag.
                            dragTargetInfo.dragPosition = currentPosition.topLeft
                            dragTargetInfo.dragStartOffset = offset
                            dragTargetInfo.draggedBounds = currentPosition
                            dragTargetInfo.draggableComposable = draggableCmp
                            dragTargetInfo.dragOffset.snapTo(Offset.Zero)
                        }
                    },
                    onDragEnd = {
                        dragTargetInfo.isDragging = false
                    },
                    onDragCancel = {
                        dragTargetInfo.isDragging = false
                        dragTargetInfo.dataToDrop = null
                    },
                    onDrag = { change, dragAmount ->
                        change.consume()

                        scope.launch {
                            // Offsets add up from the drag start; snapTo moves with no animation,
                            // so the overlay follows the finger.
                            dragTargetInfo.dragOffset.snapTo(
                                dragTargetInfo.dragOffset.value + dragAmount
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
    dropAnimaConfig: DropAnimationConfig,
    onAnimationComplete: (Any, Boolean) -> Unit,
    content: @Composable BoxScope.() -> Unit,
) {
    val currentState = remember { DragTargetInfo<Any?>() }

    // Scale of the overlay; 1 means unscaled.
    val bound = remember { Animatable(1f) }
    // Shadow elevation of the overlay; 0 means no shadow.
    val localPosition = remember { Animatable(0f) }

    LaunchedEffect(isDropped) {
        currentState.isDragEnabled = isDropped
    }

    // Once a drag ends, animate the item onto an accepting drop target or spring it back.
    LaunchedEffect(currentState.isDragging) {
        // Null after a cancel or a finished drop, so the effect returns early and no drop runs.
        val nonNullDropdata = currentState.dataToDrop
        if (currentState.isDragging || nonNullDropdata == null) {
            return@LaunchedEffect
        }
        currentState.isDropAnimating = true

        // The item's rectangle where it was released, used for BOUNDS matching.
        val currentTranslation = currentState.draggedBounds.translate(currentState.dragOffset.value)
        // The pointer's window position at release, used for pointer matching.
        val currentDropOffset =
            currentState.dragPosition + currentState.dragOffset.value + currentState.dragStartOffset

        // Iterates a copy because targets may leave the list while this runs; the first match in
        // registration order wins.
        val dropTarget = currentState.dropTargets.toList().firstOrNull { target ->
            if (target.matchType == MatchType.BOUNDS) {
                target.bounds.overlaps(currentTranslation)
            } else if (target.bounds.contains(currentDropOffset)) {
                val innerOffset = currentDropOffset - target.bounds.topLeft
                // With no onDragEnter, any target containing the pointer accepts.
                target.onDragEnter?.invoke(innerOffset) ?: true
            } else {
                false
            }
        }

        // onDropped is called only on the first matching target; with no match the drop counts as
        // rejected.
        val isAccepted = dropTarget?.onDropped(nonNullDropdata) ?: false

        val offsetBounds = if (dropTarget != null) {
            // Moves the item's center onto the point from onDragExit: item center (50,50) and
            // target center (250,150) give an offset of (200,100).
            dropTarget.onDragExit(dropTarget.bounds) - currentState.draggedBounds.center
        } else {
            Offset.Zero
        }

        if (isAccepted) {
            // Move, elevation and scale run in parallel; the callback waits for all three.
            joinAll(
                launch {
                    currentState.dragOffset.animateTo(
                        targetValue = offsetBounds,
                        animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing)
                    )
                },
                launch {
                    localPosition.animateTo(
                        targetValue = dropAnimaConfig.elevation,
                        animationSpec = tween(durationMillis = 330, easing = LinearOutSlowInEasing)
                    )
                },
                launch {
                    bound.animateTo(
                        targetValue = dropAnimaConfig.scale,
                        animationSpec = tween(durationMillis = 330, easing = LinearOutSlowInEasing)
                    )
                }
            )
            onAnimationComplete(nonNullDropdata, true)
        } else {
            // A damping ratio of 1 returns the item to its start without overshoot.
            currentState.dragOffset.animateTo(
                targetValue = Offset.Zero,
                animationSpec = spring(
                    dampingRatio = 1f,
                    stiffness = 400f,
                    visibilityThreshold = Offset(2f, 2f)
                )
            )
            onAnimationComplete(nonNullDropdata, false)
        }

        currentState.isDropAnimating = false
        // Clearing this hides the overlay, so scale and elevation snap back unseen.
        currentState.dataToDrop = null
        launch { bound.snapTo(1f) }
        launch { localPosition.snapTo(0f) }
    }

    CompositionLocalProvider(LocalDragTargetInfo provides currentState) {
        Box(
            modifier = modifier.fillMaxWidth()
        ) {
            content()

            if (currentState.dataToDrop != null) {
                Box(
                    modifier = Modifier.graphicsLayer {
                        // dragPosition is in window coordinates, so the overlay lines up when this
                        // Box starts at the window origin.
                        val translation = currentState.dragPosition + currentState.dragOffset.value
                        translationX = translation.x
                        translationY = translation.y
                        scaleX = bound.value
                        scaleY = bound.value
                        // Stays invisible while data is set but neither dragging nor animating.
                        alpha = if (currentState.isDragging || currentState.isDropAnimating) {
                            1f
                        } else {
                            0f
                        }
                        shadowElevation = localPosition.value
                    }
                ) {
                    currentState.draggableComposable?.invoke()
                }
            }
        }
    }
}

@Composable
fun <T> DropTarget(
    modifier: Modifier = Modifier,
    matchType: MatchType = MatchType.BOUNDS,
    onDragEnter: ((Offset) -> Boolean)? = null,
    onDragExit: (Rect) -> Offset = { it.center },
    onDropped: (T) -> Boolean,
    content: @Composable BoxScope.(isCurrentDropTarget: Boolean) -> Unit
) {
    @Suppress("UNCHECKED_CAST")
    val dragTargetInfo = LocalDragTargetInfo.current as DragTargetInfo<T>
    var targetPosition by remember { mutableStateOf(Rect.Zero) }

    val dragged = dragTargetInfo.isDragging
    val dragOffset = dragTargetInfo.dragOffset.value

    // Whether the item currently being dragged would land on this target.
    val isCurrentDropTarget by remember(dragged, dragOffset, onDragEnter, targetPosition) {
        val dragging = dragTargetInfo.dataToDrop
        val draggedBounds = dragTargetInfo.draggedBounds.translate(dragTargetInfo.dragOffset.value)
        val dropPos =
            dragTargetInfo.dragPosition + dragTargetInfo.dragOffset.value + dragTargetInfo.dragStartOffset

        val isInBounds = if (matchType == MatchType.BOUNDS) {
            targetPosition.overlaps(draggedBounds)
        } else if (targetPosition.contains(dropPos)) {
            val innerOffset = dropPos - targetPosition.topLeft
            onDragEnter?.invoke(innerOffset) ?: true
        } else {
            false
        }

        mutableStateOf(dragTargetInfo.isDragging && dragging != null && isInBounds)
    }

    val dragTargetHandler = remember(targetPosition, matchType, onDragEnter, onDropped, onDragExit) {
        DropTargetHandler(
            bounds = targetPosition,
            matchType = matchType,
            onDragEnter = onDragEnter,
            onDragExit = onDragExit,
            onDropped = onDropped
        )
    }

    // A new handler is appended after the old one is removed, which moves this target later in the
    // match order.
    DisposableEffect(dragTargetHandler) {
        dragTargetInfo.dropTargets.add(dragTargetHandler)
        RemoveTargetHandle(
            state = dragTargetInfo,
            target = dragTargetHandler
        )
    }

    val dropTargetModifier =
        modifier.onGloballyPositioned {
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

fun Modifier.pointerInputIf(
    enabled: Boolean,
    key: Any?,
    block: PointerInputEventHandler
): Modifier = then(if (enabled) Modifier.pointerInput(key, block) else Modifier)
