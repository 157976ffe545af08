package N;

import okio.Source;

public final class ReadDataFrame extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Source source;
    public Object result;
    public int label;

    public OkioReadScope scope;
    public final OkioReadScope owner;

    public ReadDataFrame(OkioReadScope owner, kotlin.coroutines.Continuation completion)
    {
        super(completion);
        this.owner = owner;
    }


    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        // Stores the resumed value and sets the sign bit of label before re-entering
        // OkioReadScope.readData with this same object.
        this.label |= Integer.MIN_VALUE;
        return OkioReadScope.readData(this.owner, this);
    }
}
