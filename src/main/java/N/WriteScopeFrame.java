package N;

import okio.Path;

public final class WriteScopeFrame extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public int label;
    public final OkioStorageConnection owner;
    public Object scope;
    public Path scratchPath;
    public Object f;
    public OkioStorageConnection connection;
    public WriteScopeFrame(OkioStorageConnection owner, kotlin.coroutines.Continuation completion)
    {
        super(completion);
        this.owner = owner;
    }


    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        // Stores the resumed value and sets the sign bit of label before re-entering owner.writeScope
        // with this same object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.writeScope(null, this);
    }

}
