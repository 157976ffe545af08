package N;

public final class ReadScopeFrame extends kotlin.coroutines.jvm.internal.ContinuationImpl
{

    public Object result;
    public int label;

    public final OkioStorageConnection owner;
    public boolean e;
    public OkioStorageConnection connection;
    public OkioReadScope scope;

    public ReadScopeFrame(OkioStorageConnection owner, kotlin.coroutines.Continuation completion)  {

        super(completion);
        this.owner = owner;

    }



    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;

        // Stores the resumed value and sets the sign bit of label before re-entering owner.readScope
        // with this same object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.readScope(null,this);
    }
}
