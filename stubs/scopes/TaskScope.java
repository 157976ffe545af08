// Stand-in for the coroutines library's scope: the dispatcher that its jobs run on.
package scopes;

import java.util.concurrent.Executor;

public final class TaskScope {
    public final Executor dispatcher;

    public TaskScope(Executor dispatcher) {
        this.dispatcher = dispatcher;
    }
}
