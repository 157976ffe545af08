// Stand-in for the Kotlin runtime's continuation.
package a1;

public interface d_2 {
}
