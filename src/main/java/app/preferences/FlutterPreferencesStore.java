package app.preferences;

import functions.SingleArgFunction;

import properties.PropertyDelegate;

import scopes.TaskScope;

import stores.StoreHandle;

public final class FlutterPreferencesStore implements PropertyDelegate {

    public final SingleArgFunction producer;

    public final TaskScope scope;

    public final Object lock;
    public volatile StoreHandle dataStore;
    public final String preferencesName = "FlutterSharedPreferences";

    public FlutterPreferencesStore(SingleArgFunction producer, TaskScope scope) {
        this.producer = producer;
        this.scope = scope;
        this.lock = new Object();
    }
}
