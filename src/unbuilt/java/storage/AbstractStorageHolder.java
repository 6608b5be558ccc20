/*
 * Base for classes that need a Store built from a Context; it also keeps the application context
 * and a storage callback.
 */
package storage;

import core.StorageCallback;
import core.StoreFactory;

import persistence.Store;

import android.content.Context;

public abstract class AbstractStorageHolder {
    private final Context context;
    private final StorageCallback callback;
    protected final Store store;

    protected AbstractStorageHolder(Context context, StorageCallback callback) {
        // The store is created from the context as passed, before that context is narrowed to the
        // application context.
        this.store = StoreFactory.create(context);
        this.context = context.getApplicationContext();
        this.callback = callback;
    }
}
