// Stand-in for the Kotlin runtime's lazy value.
package X0;

public interface g_2 {
    Object a();
}
