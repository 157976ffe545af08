package N;

public final class g_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl
{

    public Object f;
    public int h;

    public final i g;
    public boolean e;
    public i c;
    public c_2 d;

    public g_2(i owner, kotlin.coroutines.Continuation completion)  {

        super(completion);
        this.g = owner;

    }



    @Override
    public final Object invokeSuspend(Object result) {
        this.f = result;

        // Stores the resumed value and sets the sign bit of h before re-entering g.a with this
        // same object.
        this.h |= Integer.MIN_VALUE;
        return this.g.a(null,this);
    }
}
