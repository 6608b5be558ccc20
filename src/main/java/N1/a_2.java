/*
 * On class initialization, stores one nested holder instance in a static field, then loads the
 * native library androidx.graphics.path.
 */
package N1;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class a_2 {
    private static final a_3 a;

    private static final class a_3 {
        public a_3(DefaultConstructorMarker marker) {
            this();
        }

        private a_3() {
        }
    }

    static {
        a_3 instance = new a_3(null);
        a = instance;
        System.loadLibrary("androidx.graphics.path");
    }
}
