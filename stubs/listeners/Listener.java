// Stand-in for the caller's listener.
package listeners;

public interface Listener {
}
