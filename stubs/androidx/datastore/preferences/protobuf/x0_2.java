// Stand-in for Protobuf lite's field types.
package androidx.datastore.preferences.protobuf;

public class x0_2 {
    public static final t0 STRING = new t0();
    public static final v0 MESSAGE = new v0();
}
