/*
 * A one-argument function that rejects a null Context and otherwise returns an empty list;
 * INSTANCE is a shared copy that holds no state.
 */
package app.preferences;

import kotlin.collections.CollectionsKt;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DataStoreInitializer extends Lambda implements Function1 {
    public static final DataStoreInitializer INSTANCE = new DataStoreInitializer(1);

    public DataStoreInitializer(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Context argument fails the cast, and a null one fails this check before any list
        // is returned.
        Intrinsics.checkNotNullParameter((Context) obj, "");
        return CollectionsKt.emptyList();
    }
}
