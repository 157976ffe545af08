/*
 * Provides the shared default entry for a protobuf-lite map from string keys to PreferenceValue
 * messages.
 */
package app.preferences;

import androidx.datastore.preferences.protobuf.MapEntryLite;
import androidx.datastore.preferences.protobuf.WireFormat;

public abstract class MapEntryDefaults {
    public static final MapEntryLite defaultEntry;
    static {
        WireFormat.FieldType keyType = WireFormat.FieldType.STRING;
        WireFormat.FieldType valueType = WireFormat.FieldType.MESSAGE;
        PreferenceValue defaultValue = PreferenceValue.getDefaultInstance();
        // The empty-string key and the default PreferenceValue act as the entry's template when
        // map entries are parsed or written.
        defaultEntry = MapEntryLite.newDefaultInstance(keyType, "", valueType, defaultValue);
    }
}
