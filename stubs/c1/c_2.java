// Stand-in for the Kotlin runtime's continuation base.
package c1;

import a1.d_2;

public abstract class c_2 implements d_2 {
    public final d_2 completion;

    public c_2(d_2 completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);
}
