// Stand-in for Protobuf lite's map entry metadata.
package androidx.datastore.preferences.protobuf;

public final class I_2 {
    public final x0_2 keyType;
    public final x0_2 valueType;
    public final Object defaultValue;

    public I_2(x0_2 keyType, x0_2 valueType, Object defaultValue) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.defaultValue = defaultValue;
    }
}
