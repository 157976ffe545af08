package app.preferences;

import android.content.Context;

import base.UnitValue;

import functions.NoArgFunction;

import holders.ListenerHolder;

import listeners.Listener;

import registrars.ListenerRegistrar;

import runtime.Checks;
import runtime.LambdaBase;

import java.io.File;

public final class PreferencesFileProducer extends LambdaBase implements NoArgFunction {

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
                Checks.checkNotNull("applicationContext", context);
                String str = ((FlutterPreferencesStore) this.argument).preferencesName;
                Checks.checkParameterNotNull("name", str);
                String concat = str.concat(".preferences_pb");
                Checks.checkParameterNotNull("fileName", concat);
                return new File(context.getApplicationContext().getFilesDir(), "datastore/".concat(concat));
            default:
                ((ListenerRegistrar) ((ListenerHolder) this.receiver).registrar).unregister((Listener) this.argument);
                return UnitValue.INSTANCE;
        }
    }
}
