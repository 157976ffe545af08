// Stand-in for the coroutines library's job.
package t1;

import kotlin.Unit;
import c1.c_2;
import java.util.concurrent.FutureTask;

public final class V_2 extends FutureTask<Object> {
    public V_2(c_2 block) {
        super(() -> block.invokeSuspend(Unit.INSTANCE));
    }

    public void a(Throwable cause) {
        cancel(true);
    }
}
