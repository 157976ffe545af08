// Stand-in for the Kotlin runtime's thread-safe lazy.
package a;

import X0.g_2;
import functions.NoArgFunction;

public final class a_2 {
    public static g_2 B(NoArgFunction initializer) {
        return new g_2() {
            private Object value;
            private boolean done;

            @Override
            public synchronized Object a() {
                if (!done) {
                    value = initializer.invoke();
                    done = true;
                }
                return value;
            }
        };
    }
}
