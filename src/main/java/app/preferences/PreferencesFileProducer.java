/*
 * A zero-argument function that does one of two jobs, chosen by caseIndex. Receiver and argument
 * are cast to the types that job needs: a Context and a FlutterPreferencesStore to build the
 * preferences file path, or a ListenerHolder and a Listener to remove that listener.
 */
package app.preferences;

import android.content.Context;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import holders.ListenerHolder;

import listeners.Listener;

import registrars.ListenerRegistrar;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;

public final class PreferencesFileProducer extends Lambda implements Function0 {

    /**
     * Zero selects the file path job, and any other value selects listener removal.
     */
    public final int caseIndex;

    public final Object receiver;

    public final Object argument;

    public PreferencesFileProducer(Object receiver, int caseIndex, Object argument) {
        super(0);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                Context context = (Context) this.receiver;
                Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
                String str = ((FlutterPreferencesStore) this.argument).preferencesName;
                Intrinsics.checkNotNullParameter(str, "name");
                String concat = str.concat(".preferences_pb");
                Intrinsics.checkNotNullParameter(concat, "fileName");
                // With the name "FlutterSharedPreferences" this yields the app's files directory
                // plus datastore/FlutterSharedPreferences.preferences_pb.
                return new File(context.getApplicationContext().getFilesDir(), "datastore/".concat(concat));
            // Here receiver must be a ListenerHolder whose registrar is a ListenerRegistrar. Unit
            // is returned because removal has no value to give back.
            default:
                ((ListenerRegistrar) ((ListenerHolder) this.receiver).registrar).unregister((Listener) this.argument);
                return Unit.INSTANCE;
        }
    }
}
