package app.preferences;

import common.EmptyValues;

import android.content.Context;

import functions.SingleArgFunction;

import runtime.Checks;
import runtime.LambdaBase;

public final class DataStoreInitializer extends LambdaBase implements SingleArgFunction {
    public static final DataStoreInitializer INSTANCE = new DataStoreInitializer(1);

    public DataStoreInitializer(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        Checks.checkParameterNotNull("", (Context) obj);
        return EmptyValues.EMPTY;
    }
}
