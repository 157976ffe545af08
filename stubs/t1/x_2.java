// Stand-in for the coroutines library's scope builder and launch.
package t1;

import c1.c_2;
import java.util.concurrent.Executor;
import scopes.TaskScope;

public final class x_2 {
    public static TaskScope a(Executor dispatcher) {
        return new TaskScope(dispatcher);
    }

    public static V_2 k(TaskScope scope, int start, c_2 block, int mask) {
        V_2 job = new V_2(block);
        scope.dispatcher.execute(job);
        return job;
    }
}
