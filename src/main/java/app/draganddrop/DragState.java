package app.draganddrop;

import androidx.compose.runtime.v0_2;
import androidx.compose.runtime.w1_2;

import i0.e_2;
import i0.g_2;

import java.util.ArrayList;
import java.util.List;

import w.a_2;
import w.u0_2;

/**
 * Holds the state of one drag. Every field except items lives in its own v0_2 holder and is read
 * and written only through the accessors below.
 */
public final class DragState {

    private final a_2 animatable = new a_2(
            e_2.d(e_2.b.c()),
            u0_2.f(e_2.b),
            null,
            null,
            12, null
    );

    /**
     * Starts true. Dragging and dropped start false.
     */
    private final v0_2 enabled = w1_2.g(Boolean.TRUE, null, 2, null);

    private final v0_2 dragging = w1_2.g(Boolean.FALSE, null, 2, null);

    private final v0_2 dropped = w1_2.g(Boolean.FALSE, null, 2, null);

    private final v0_2 startOffset = w1_2.g(e_2.d(e_2.b.c()), null, 2, null);

    private final v0_2 currentOffset = w1_2.g(e_2.d(e_2.b.c()), null, 2, null);

    private final v0_2 bounds = w1_2.g(g_2.e.a(), null, 2, null);

    /**
     * Starts null, as does payload, so getDropHandler and getPayload return null until set.
     */
    private final v0_2 dropHandler = w1_2.g(null, null, 2, null);

    private final v0_2 payload = w1_2.g(null, null, 2, null);

    /**
     * Unlike the other fields, this is a plain list with no holder. getItems returns the live
     * list, so callers change it in place.
     */
    private final List items = new ArrayList();

    public final g_2 getBounds() {
        return (g_2) bounds.getValue_2();
    }

    public final a_2 getAnimatable() {
        return animatable;
    }

    /**
     * Stored wrapped as e_2 and returned as the raw long. setStartOffset wraps the long again with
     * e_2.d.
     */
    public final long getStartOffset() {
        return ((e_2) startOffset.getValue_2()).t();
    }

    public final long getCurrentOffset() {
        return ((e_2) currentOffset.getValue_2()).t();
    }

    public final v8.p_2 getDropHandler() {
        return (v8.p_2) dropHandler.getValue_2();
    }

    public final Object getPayload() {
        return payload.getValue_2();
    }

    public final List getItems() {
        return items;
    }

    public final boolean isDropped() {
        return ((Boolean) dropped.getValue_2()).booleanValue();
    }

    public final boolean isDragging() {
        return ((Boolean) dragging.getValue_2()).booleanValue();
    }

    public final boolean isEnabled() {
        return ((Boolean) enabled.getValue_2()).booleanValue();
    }

    public final void setDropped(boolean value) {
        dropped.setValue(value);
    }

    public final void setBounds(g_2 value) {
        w8.p_2.f(value, "<set-?>");
        bounds.setValue(value);
    }

    public final void setStartOffset(long value) {
        startOffset.setValue(e_2.d(value));
    }

    public final void setCurrentOffset(long value) {
        currentOffset.setValue(e_2.d(value));
    }

    public final void setDropHandler(v8.p_2 value) {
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
