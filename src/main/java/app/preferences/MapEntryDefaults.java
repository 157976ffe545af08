package app.preferences;

import androidx.datastore.preferences.protobuf.I_2;
import androidx.datastore.preferences.protobuf.t0;
import androidx.datastore.preferences.protobuf.v0;
import androidx.datastore.preferences.protobuf.x0_2;

public abstract class MapEntryDefaults {
    public static final I_2 defaultEntry;
    static {
        t0 keyType = x0_2.STRING;
        v0 valueType = x0_2.MESSAGE;
        PreferenceValue defaultValue = PreferenceValue.getDefaultInstance();
        defaultEntry = new I_2(keyType, valueType, defaultValue);
    }
}
