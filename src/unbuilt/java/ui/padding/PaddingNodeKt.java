/*
 * Null-tolerant lookups on a C_2: a null node yields null values, enabled true, amount 0 and
 * consumed false. The two find methods return r() from a layout or scope when it is a C_2 and null
 * otherwise, so their results can feed the other helpers directly.
 */
package ui.padding;

import C.C_2;
import C.n_2;

import z0.M_2;
import z0.l_2;

public abstract class PaddingNodeKt {

    public static final n_2 getPaddingValues(C_2 i) {
        return i != null ? i.a() : null;
    }
    public static final boolean isPaddingEnabled(C_2 i) {
        return i != null ? i.b() : true;
    }
    
    public static final C_2 findPaddingNodeFromLayout(l_2 layout) {
        Object r = layout.r();
        if (r instanceof C_2) {
            return (C_2) r;
        } else {
            return null;
        }
    }

    public static final C_2 findPaddingNodeFromScope(M_2 scope) {
        Object r = scope.r();
        if (r instanceof C_2) {
            return (C_2) r;
        } else {
            return null;
        }
    }

    public static final float getPaddingAmount(C_2 node) {
        if (node != null) {
            return node.d();
        } else {
            return 0f;
        }
    }

    /**
     * Goes through getPaddingValues, so a null node and a null a() result both give false.
     */
    public static final boolean hasPaddingConsumed(C_2 node) {
        n_2 padding = getPaddingValues(node);
        if (padding != null) {
            return padding.c();
        } else {
            return false;
        }
    }

}
