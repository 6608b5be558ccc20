/*
 * Keeps the state of a single drag gesture so Compose code can observe it. The enabled, dragging
 * and dropped flags, the start and current offsets, the bounds, a drop handler and a payload each
 * sit in snapshot state. Next to them are an Animatable over Offset and a plain list of
 * DropTargetData. A composition that reads a MutableState holder is subscribed to it, so a setter
 * that stores a new value recomposes those readers. Under the structural equality policy, writing
 * a value equal to the current one notifies nobody. Offsets cross the API as packed longs and are
 * stored as Offset objects.
 */
package app.draganddrop;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

import static ui.compose.ComposeJava.offset;
import static ui.compose.ComposeJava.offsetZero;

/**
 * Holds the state of one drag. Every field except items lives in its own MutableState holder and is read
 * and written only through the accessors below.
 */
public final class DragState {

    /**
     * Animates an Offset through its two-component vector converter, starting at the zero offset;
     * the null argument leaves the visibility threshold unset.
     */
    private final Animatable<Offset, AnimationVector2D> animatable = new Animatable(
            offsetZero(),
            VectorConvertersKt.getVectorConverter(Offset.Companion),
            null,
            "Animatable"
    );

    /**
     * Drags start enabled, not dragging and not dropped.
     */
    private final MutableState enabled = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());

    private final MutableState dragging = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    private final MutableState dropped = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    private final MutableState startOffset = SnapshotStateKt.mutableStateOf(offsetZero(), SnapshotStateKt.structuralEqualityPolicy());

    private final MutableState currentOffset = SnapshotStateKt.mutableStateOf(offsetZero(), SnapshotStateKt.structuralEqualityPolicy());

    /**
     * Bounds read as Rect zero until setBounds is called.
     */
    private final MutableState bounds = SnapshotStateKt.mutableStateOf(Rect.Companion.getZero(), SnapshotStateKt.structuralEqualityPolicy());

    /**
     * Handler and payload start null, so getDropHandler and getPayload return null before their
     * setters run.
     */
    private final MutableState dropHandler = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    private final MutableState payload = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    /**
     * A plain list, not snapshot state: adding or removing targets notifies no Compose reader, and
     * getItems hands out this same list for callers to change in place.
     */
    private final List<DropTargetData> items = new ArrayList<>();

    public final Rect getBounds() {
        return (Rect) bounds.getValue();
    }

    public final Animatable<Offset, AnimationVector2D> getAnimatable() {
        return animatable;
    }

    /**
     * Stored wrapped as Offset and returned as the raw long. setStartOffset wraps the long again with
     * offset.
     */
    public final long getStartOffset() {
        // The packed value keeps x in the high 32 bits and y in the low 32 bits, each as float
        // bits.
        return ((Offset) startOffset.getValue()).getPackedValue();
    }

    public final long getCurrentOffset() {
        return ((Offset) currentOffset.getValue()).getPackedValue();
    }

    public final Function2 getDropHandler() {
        return (Function2) dropHandler.getValue();
    }

    public final Object getPayload() {
        return payload.getValue();
    }

    public final List<DropTargetData> getItems() {
        return items;
    }

    public final boolean isDropped() {
        return ((Boolean) dropped.getValue()).booleanValue();
    }

    public final boolean isDragging() {
        return ((Boolean) dragging.getValue()).booleanValue();
    }

    public final boolean isEnabled() {
        return ((Boolean) enabled.getValue()).booleanValue();
    }

    public final void setDropped(boolean value) {
        dropped.setValue(value);
    }

    public final void setBounds(Rect value) {
        bounds.setValue(value);
    }

    public final void setStartOffset(long value) {
        startOffset.setValue(offset(value));
    }

    public final void setCurrentOffset(long value) {
        currentOffset.setValue(offset(value));
    }

    public final void setDropHandler(Function2 value) {
        dropHandler.setValue(value);
    }

    public final void setPayload(Object value) {
        payload.setValue(value);
    }

    public final void setDragging(boolean value) {
        dragging.setValue(value);
    }

    public final void setEnabled(boolean value) {
        enabled.setValue(value);
    }
}
