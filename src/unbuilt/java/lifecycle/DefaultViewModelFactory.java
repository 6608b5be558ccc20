/*
 * A single shared instance implements i0_2.c_2 to produce a g0_2 from a class reference. The c
 * overload converts a D8.c_2 through u8.a_2.b and passes it to U1.d_2.a.a. The Class-based a and b
 * overloads hand off to j0_2 helpers with this factory.
 */
package lifecycle;

import androidx.lifecycle.g0_2;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.j0_2;

import w8.p_2;

public final class DefaultViewModelFactory implements i0_2.c_2 {
    public static final DefaultViewModelFactory INSTANCE;

    private DefaultViewModelFactory() {
    }

    @Override
    public g0_2 c(D8.c_2 modelClass, T1.a_2 extras) {
        p_2.f(modelClass, "modelClass");
        p_2.f(extras, "extras");

        return U1.d_2.a.a(u8.a_2.b(modelClass));
    }

    static {
        DefaultViewModelFactory instance = new DefaultViewModelFactory();
        INSTANCE = instance;
    }

    @Override
    public g0_2 a(final Class modelClass) {
        return j0_2.b(this, modelClass);
    }

    @Override
    public g0_2 b(final Class modelClass, final T1.a_2 extras) {
        return j0_2.c(this, modelClass, extras);
    }
}
