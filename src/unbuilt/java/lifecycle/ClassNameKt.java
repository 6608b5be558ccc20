/*
 * Exposes getClassName, which returns kClass.u() for the given class reference.
 */
package lifecycle;

import w8.p_2;

public abstract class ClassNameKt {
    public static final String getClassName(D8.c_2 kClass) {
        p_2.f(kClass, "<this>");
        return kClass.u();
    }
}
