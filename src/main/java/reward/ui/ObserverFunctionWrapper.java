/*
 * Adapts a Kotlin one-argument function into a lifecycle Observer that passes every changed value
 * to that function. Equality and hash code both come from the wrapped function, so two wrappers
 * around the same function count as one observer wherever observers are matched by equals.
 */
package reward.ui;

import androidx.lifecycle.Observer;

import kotlin.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class ObserverFunctionWrapper implements Observer, FunctionAdapter {
    private final Function1 function;

    ObserverFunctionWrapper(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final void onChanged(Object it) {
        this.function.invoke(it);
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object other) {
        // Only another Observer that also exposes its function can match.
        if (other instanceof Observer) {
            if (!(other instanceof FunctionAdapter)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }
}
