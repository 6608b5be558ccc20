/*
 * Joins list elements into text with a separator, optional prefix and postfix, an element limit
 * with a truncation marker and an optional per-element transform, and also copies lists without
 * their nulls. joinToString$default fills defaults from a bit mask, joinToString runs joinTo on a
 * new StringBuilder, and joinTo passes each element to appendElement.
 */
package app.text;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class CollectionHelpersKt {
    /**
     * A transform's result must be a CharSequence or the cast fails. Without a transform, chars
     * are appended as single characters and other non-text objects through String.valueOf.
     */
    private static final void appendElement(Appendable appendable, Object obj, Function1 transform) throws IOException {
        if (transform != null) {
            appendable.append((CharSequence) transform.invoke(obj));
            return;
        }
        if (obj == null) {
            appendable.append((CharSequence) null);
        } else if (obj instanceof CharSequence) {
            appendable.append((CharSequence) obj);
        } else {
            if (obj instanceof Character) {
                appendable.append(((Character) obj).charValue());
                return;
            }
            appendable.append((CharSequence) String.valueOf(obj));
        }
    }

    /**
     * Keeps the order and drops every null element; the input list itself must not be null.
     */
    public static final List filterNotNull(List list) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Object obj = list.get(i);
            if (obj != null) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    private static final Appendable joinTo(List list, Appendable appendable, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1 transform) {
        try {
            appendable.append(prefix);
            int count = 0;
            int size = list.size();
            for (int i = 0; i < size; i++) {
                Object obj = list.get(i);
                // count rises before both checks, so a separator precedes every element after the
                // first, even the one that trips the limit. Example: [a, b, c] with limit 2,
                // separator ", " and truncated "..." gives "a, b, ...". With limit 0, a non-empty
                // list gives just prefix, truncated and postfix. A negative limit never truncates.
                count++;
                if (count > 1) {
                    appendable.append(separator);
                }
                if (limit >= 0 && count > limit) {
                    break;
                }
                appendElement(appendable, obj, transform);
            }
            if (limit >= 0 && count > limit) {
                appendable.append(truncated);
            }
            appendable.append(postfix);
            return appendable;
        } catch (Throwable th) {
            // Rethrows the same throwable, so an IOException from the Appendable escapes unwrapped
            // and unchecked.
            throw rethrow(th);
        }
    }

    public static final String joinToString(List list, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1 transform) {
        return ((StringBuilder) joinTo(list, new StringBuilder(), separator, prefix, postfix, limit, truncated, transform)).toString();
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public static String joinToString$default(List list, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1 transform, int mask, Object unused) {
        // Mask bits: 1 sets separator ", ", 2 prefix "", 4 postfix "", 8 limit -1, 16 truncated
        // "...", and 32 drops the transform. For example, mask 9 resets only the separator and the
        // limit. The last parameter is ignored.
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        if ((mask & 2) != 0) {
            prefix = "";
        }
        CharSequence resolvedPrefix = prefix;
        if ((mask & 4) != 0) {
            postfix = "";
        }
        CharSequence resolvedPostfix = postfix;
        if ((mask & 8) != 0) {
            limit = -1;
        }
        int resolvedLimit = limit;
        if ((mask & 16) != 0) {
            truncated = "...";
        }
        CharSequence resolvedTruncated = truncated;
        if ((mask & 32) != 0) {
            transform = null;
        }
        return joinToString(list, separator, resolvedPrefix, resolvedPostfix, resolvedLimit, resolvedTruncated, transform);
    }

    public static final void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    /**
     * The cast to the erased type parameter is unchecked, so the original throwable is thrown as
     * it is. The RuntimeException return type only lets callers write throw rethrow(th); the
     * method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
