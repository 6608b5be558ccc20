/*
 * Keeps entries in an insertion-ordered map keyed by int id. fetchSession passes the entry looked
 * up for id to an external call and always returns null.
 */
package autofill;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AutofillSessionRegistry {
    private final Map entries = new LinkedHashMap<>();

    public final Map getEntries() {
        return this.entries;
    }

    public final i8.D_2 fetchSession(int id, String label) {
        android.support.v4.media.session.b_2.a(this.entries.get(id));
        return null;
    }
}
