/*
 * Holds what is needed to create a preferences DataStore: a producer function, a coroutine scope,
 * a lock object and the name used for the backing file.
 */
package app.preferences;

import kotlin.jvm.functions.Function1;

import properties.PropertyDelegate;

import kotlinx.coroutines.CoroutineScope;

import androidx.datastore.core.DataStore;

public final class FlutterPreferencesStore implements PropertyDelegate {

    public final Function1 producer;

    public final CoroutineScope scope;

    public final Object lock;
    /**
     * Volatile, so a store assigned on one thread is seen by threads that read it without taking
     * the lock.
     */
    public volatile DataStore dataStore;
    public final String preferencesName = "FlutterSharedPreferences";

    public FlutterPreferencesStore(Function1 producer, CoroutineScope scope) {
        this.producer = producer;
        this.scope = scope;
        this.lock = new Object();
    }
}
