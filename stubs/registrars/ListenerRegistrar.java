// Stand-in for the caller's listener registry, handed in by the caller.
package registrars;

import listeners.Listener;

public interface ListenerRegistrar {
    void unregister(Listener listener);
}
