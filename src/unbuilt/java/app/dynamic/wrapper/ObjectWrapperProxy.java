/*
 * Wraps a remote IBinder as an ObjectWrapper, using the same descriptor string as the stub.
 */
package app.dynamic.wrapper;

import android.os.IBinder;

import K6.a_2;

public final class ObjectWrapperProxy extends a_2 implements ObjectWrapper {
    ObjectWrapperProxy(IBinder binder) {
        super(binder, "com.google.android.gms.dynamic.IObjectWrapper");
    }
}
