/*
 * Builds, once during class initialization, the composition local that getLocalLifecycleOwner
 * returns. It loads AndroidCompositionLocals_androidKt through LifecycleOwner's class loader and
 * calls its static getLocalLifecycleOwner getter by reflection. The returned object is used when
 * it is an L0_2 and the getter carries no i8.a_2 annotation. Otherwise, or if any step throws, it
 * uses a local made by y_2.f, whose lambda throws IllegalStateException when called.
 */
package app.compose.lifecycle;

import androidx.compose.runtime.L0_2;
import androidx.compose.runtime.y_2;
import androidx.lifecycle.LifecycleOwner;

import i8.t_2;
import i8.u_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import w8.p_2;

public abstract class LifecycleOwnerLocal {
    private static final L0_2 localLifecycleOwner;

    static {
        Object result;
        try {
            ClassLoader classLoader = LifecycleOwner.class.getClassLoader();
            p_2.c(classLoader);
            Method method = classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt").getMethod("getLocalLifecycleOwner");
            boolean annotated = false;
            for (Annotation annotation : method.getAnnotations()) {
                if (annotation instanceof i8.a_2) {
                    annotated = true;
                    break;
                }
            }
            // The platform's local is reused only when its getter carries no such annotation
            L0_2 found = null;
            if (!annotated) {
                // The receiver is null because the getter is static.
                Object value = method.invoke(null);
                if (value instanceof L0_2) {
                    found = (L0_2) value;
                }
            }
            result = t_2.b(found);
        } catch (Throwable th) {
            result = t_2.b(u_2.a(th));
        }
        if (t_2.f(result)) {
            result = null;
        }
        L0_2 compositionLocal = (L0_2) result;
        if (compositionLocal == null) {
            compositionLocal = y_2.f(() -> defaultLifecycleOwner());
        }
        localLifecycleOwner = compositionLocal;
    }

    public static final L0_2 getLocalLifecycleOwner() {
        return localLifecycleOwner;
    }

    private static final LifecycleOwner defaultLifecycleOwner() {
        throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
    }
}
