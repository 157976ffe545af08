package N;

import okio.FileHandle;
import okio.Sink;

public final class j_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl
{

    public Object f;
    public int h;

    public final k_2 g;
    public FileHandle c;
    public FileHandle d;
    public Sink e;

    public j_2(k_2 owner, kotlin.coroutines.Continuation completion)
    {
        super(completion);
        this.g = owner;
    }


    @Override
    public final Object invokeSuspend(Object result)
    {

        this.f = result;

        // Sets the sign bit of h before re-entering g.b. This object goes first here, unlike the
        // other continuations.
        this.h |= Integer.MIN_VALUE;

        Object obj = this.g.b(this,null);


        return obj;

    }
}
