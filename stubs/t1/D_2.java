// Stand-in for the coroutines library's dispatchers.
package t1;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class D_2 {
    public static final Executor b = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task);
        thread.setDaemon(true);
        return thread;
    });
}
