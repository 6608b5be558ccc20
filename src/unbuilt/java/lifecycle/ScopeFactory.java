/*
 * Builds a CloseableScope whose context starts as j_2.C and is then joined through k with
 * Z0_2.b(null, 1, null).
 */
package lifecycle;

import S9.Z0_2;
import S9.g0_2;

import i8.q_2;

import m8.i_2;
import m8.j_2;

public abstract class ScopeFactory {
    public static final CloseableScope createScope() {
        i_2 context = j_2.C;
        try {
            context = g0_2.c().g0();
        } catch (q_2 | IllegalStateException e) {
        }

        return new CloseableScope(context.k(Z0_2.b(null, 1, null)));
    }
}
