package N;

import okio.Path;

public final class h_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object g;
    public int i;
    public final i h;
    public Object d;
    public Path e;
    public Object f;
    public i c;
    public h_2(i owner, kotlin.coroutines.Continuation completion)
    {
        super(completion);
        this.h = owner;
    }


    @Override
    public final Object invokeSuspend(Object result)
    {
        this.g = result;
        // Stores the resumed value and sets the sign bit of i before re-entering h.b with this
        // same object.
        this.i |= Integer.MIN_VALUE;
        return this.h.b(null, this);
    }

}
