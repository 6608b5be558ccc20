/*
 * Derives collection info for a q_2 node and its children from two t_2.a_5 keys read with k_2.a
 * and from the nodes' positions. applyRangeInfo passes either converted range info or dimensions
 * sized by the matching children to properties.q0; applyCollectionItemInfo counts the matching
 * siblings that sort before the node and passes that index to properties.r0. Both rely on
 * isMainlyHorizontal to decide whether the count or index goes on the first or the second axis.
 */
package ui.semantics;

import B1.B_2;

import I0.b_2;
import I0.k_2;
import I0.q_2;
import I0.t_2;

import Z0.a_2;

import i0.e_2;

import j8.u_2;

import java.util.ArrayList;
import java.util.List;

public abstract class SemanticsUtils {
    /**
     * Fewer than two nodes count as horizontal. Otherwise the per-pair differences are folded
     * together, and the result is true only when its y half is strictly below its x half.
     */
    private static final boolean isMainlyHorizontal(List<q_2> nodes) {
        if (nodes.size() < 2) {
            return true;
        } else {
            List deltas;
            if (nodes.size() <= 1) {
                deltas = u_2.o();
            } else {
                List destination = new ArrayList();
                Object previousNode = nodes.get(0);
                int index = 1;

                // Distance between each pair of neighbouring nodes, packed as x and y
                for(int lastIndex = u_2.q(nodes); index <= lastIndex; ++index) {
                    q_2 current = (q_2)nodes.get(index);
                    q_2 previous = (q_2)previousNode;
                    // x comes from the high 32 bits and y from the low 32 bits of i().d(), each
                    // read as float bits; the absolute differences are packed back the same way.
                    float dx = Math.abs(Float.intBitsToFloat((int)(previous.i().d() >> 32)) - Float.intBitsToFloat((int)(current.i().d() >> 32)));
                    float dy = Math.abs(Float.intBitsToFloat((int)(previous.i().d() & 0xFFFFFFFFL)) - Float.intBitsToFloat((int)(current.i().d() & 0xFFFFFFFFL)));
                    destination.add(e_2.d(e_2.e((long)Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 0xFFFFFFFFL)));
                    previousNode = current;
                }

                deltas = destination;
            }

            long sum;
            if (deltas.size() == 1) {
                sum = ((e_2)u_2.l0(deltas)).t();
            } else {
                if (deltas.isEmpty()) {
                    a_2.f("Empty collection can't be reduced.");
                }

                // Folds the packed deltas left to right with e_2.q, starting from the first one.
                Object accumulator = u_2.l0(deltas);
                int index = 1;

                for(int lastIndex = u_2.q(deltas); index <= lastIndex; ++index) {
                    e_2 item = (e_2)deltas.get(index);
                    accumulator = e_2.d(e_2.q(((e_2)accumulator).t(), item.t()));
                }

                sum = ((e_2)accumulator).t();
            }

            float dxSum = Float.intBitsToFloat((int)(sum >> 32));
            float dySum = Float.intBitsToFloat((int)(sum & 0xFFFFFFFFL));
            return dySum < dxSum;
        }
    }

    public static final boolean hasTextSelection(q_2 node) {
        return k_2.a(node.n(), t_2.a_5.a()) != null || k_2.a(node.n(), t_2.a_5.B()) != null;
    }

    private static final boolean isInvalidRange(b_2 range) {
        return range.b() < 0 || range.a() < 0;
    }

    public static final void applyRangeInfo(q_2 node, B_2 properties) {
        b_2 range = (b_2)k_2.a(node.n(), t_2.a_5.a());
        if (range != null) {
            properties.q0(toRangeInfo(range));
        } else {
            List items = new ArrayList();
            if (k_2.a(node.n(), t_2.a_5.B()) != null) {

                List children = node.t();
                int index = 0;

                for(int size = children.size(); index < size; ++index) {
                    q_2 child = (q_2)children.get(index);
                    if (child.n().g(t_2.a_5.C())) {
                        items.add(child);
                    }
                }
            }

            if (!items.isEmpty()) {
                boolean isHorizontal = isMainlyHorizontal(items);
                // Horizontal children give (1, count) and others give (count, 1); three children
                // judged horizontal give (1, 3).
                properties.q0(B_2.e_2.a(isHorizontal ? 1 : items.size(), isHorizontal ? items.size() : 1, false, 0));
            }

        }
    }

    public static final void applyCollectionItemInfo(q_2 node, B_2 properties) {

        android.support.v4.media.session.b_2.a(k_2.a(node.n(), t_2.a_5.b()));
        q_2 parent = node.r();
        if (parent != null && k_2.a(parent.n(), t_2.a_5.B()) != null) {
            b_2 parentRangeInfo = (b_2)k_2.a(parent.n(), t_2.a_5.a());
            // A parent with invalid range info stops here; a parent with no range info still
            // proceeds.
            if (parentRangeInfo == null || !isInvalidRange(parentRangeInfo)) {
                int indexInRoot = 0;
                if (node.n().g(t_2.a_5.C())) {
                    List items = new ArrayList();
                    List children = parent.t();
                    int index = 0;

                    // Collect the matching siblings and count those placed before this node
                    for(int size = children.size(); index < size; ++index) {
                        q_2 child = (q_2)children.get(index);
                        if (child.n().g(t_2.a_5.C())) {
                            items.add(child);
                            // indexInRoot counts matching siblings whose q().B0() is smaller than
                            // this node's; ties are not counted, so equal values share an index.
                            if (child.q().B0() < node.q().B0()) {
                                ++indexInRoot;
                            }
                        }
                    }

                    if (!items.isEmpty()) {
                        boolean isHorizontal = isMainlyHorizontal(items);
                        // Horizontal lists put the index in the third argument and 0 in the first,
                        // vertical lists the reverse: index 2 in a horizontal list gives (0, 1, 2,
                        // 1).
                        B_2.f_2 collectionInfo = B_2.f_2.a(isHorizontal ? 0 : indexInRoot, 1, isHorizontal ? indexInRoot : 0, 1, false, (Boolean)node.n().k(t_2.a_5.C(), FalseSupplier.INSTANCE));
                        if (collectionInfo != null) {
                            properties.r0(collectionInfo);
                        }

                    }
                }
            }
        }
    }

    private static final B_2.e_2 toRangeInfo(b_2 range) {
        // b() and a() go to the first two arguments, followed by false and 0.
        return B_2.e_2.a(range.b(), range.a(), false, 0);
    }
}
