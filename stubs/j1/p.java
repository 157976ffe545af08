// Stand-in for the Kotlin runtime's function of two arguments.
package j1;

public interface p {
    Object invoke(Object first, Object second);
}
