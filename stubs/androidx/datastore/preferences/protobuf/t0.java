// Stand-in for Protobuf lite's STRING field type.
package androidx.datastore.preferences.protobuf;

public final class t0 extends x0_2 {
}
