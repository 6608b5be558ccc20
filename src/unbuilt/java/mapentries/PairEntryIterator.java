/*
 * Walks the flat array from f(), in which each entry takes two consecutive slots, and returns them
 * as c_2 entries bound to source.
 */
package mapentries;

import java.util.Map;

import U.c_2;
import U.i_2;
import U.u_2;

public final class PairEntryIterator extends u_2 {
    private final i_2 source;

    public PairEntryIterator(i_2 source) {
        this.source = source;
    }

    @Override
    public Map.Entry next() {
        W.a_2.a(h());

        // The index moves forward by 2 before the read, so g()-2 and g()-1 address the pair just
        // passed; from index 0 it reads slots 0 and 1 and leaves the index at 2.
        n(g() + 2);

        return new c_2(this.source, f()[g() - 2], f()[g() - 1]);
    }
}
