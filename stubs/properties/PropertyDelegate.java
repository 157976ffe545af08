// Stand-in for the Kotlin runtime's property delegate.
package properties;

public interface PropertyDelegate {
}
