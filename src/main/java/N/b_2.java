package N;

import okio.Source;

public final class b_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Source d;
    public Object e;
    public int g;

    public c_2 c;
    public final c_2 f;

    public b_2(c_2 owner, kotlin.coroutines.Continuation completion)
    {
        super(completion);
        this.f = owner;
    }


    @Override
    public final Object invokeSuspend(Object result)
    {
        this.e = result;
        // Stores the resumed value and sets the sign bit of g before re-entering c_2.a with this
        // same object.
        this.g |= Integer.MIN_VALUE;
        return c_2.a(this.f, this);
    }
}
