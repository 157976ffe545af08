// Stand-in for the Kotlin runtime's function marker.
package X0;

public interface a_2 {
}
