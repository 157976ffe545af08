// Stand-in for the caller's holder of a listener registry.
package holders;

public final class ListenerHolder {
    public Object registrar;
}
