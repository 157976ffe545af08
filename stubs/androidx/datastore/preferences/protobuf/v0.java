// Stand-in for Protobuf lite's MESSAGE field type.
package androidx.datastore.preferences.protobuf;

public final class v0 extends x0_2 {
}
