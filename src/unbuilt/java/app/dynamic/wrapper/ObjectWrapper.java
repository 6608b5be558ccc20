/*
 * Declares a binder interface under a fixed descriptor string, plus a stub whose asInterface maps
 * an IBinder to an ObjectWrapper. A null binder gives null, an implementation in the same process
 * is returned as it is, and any other binder is wrapped in a proxy.
 */
package app.dynamic.wrapper;

import android.os.IBinder;
import android.os.IInterface;

import K6.d_2;

public interface ObjectWrapper extends IInterface {
    abstract class ObjectWrapperStub extends d_2 implements ObjectWrapper {
        public ObjectWrapperStub() {
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }

        public static ObjectWrapper asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (localInterface instanceof ObjectWrapper) {
                return (ObjectWrapper) localInterface;
            }
            return new ObjectWrapperProxy(binder);
        }
    }
}
