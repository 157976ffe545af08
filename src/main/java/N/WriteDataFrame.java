package N;

import okio.FileHandle;
import okio.Sink;

public final class WriteDataFrame extends kotlin.coroutines.jvm.internal.ContinuationImpl
{

    public Object result;
    public int label;

    public final OkioWriteScope owner;
    public FileHandle handle;
    public FileHandle writeHandle;
    public Sink sink;

    public WriteDataFrame(OkioWriteScope owner, kotlin.coroutines.Continuation completion)
    {
        super(completion);
        this.owner = owner;
    }


    @Override
    public final Object invokeSuspend(Object result)
    {

        this.result = result;

        // Sets the sign bit of label before re-entering owner.writeData. This object goes first here,
        // unlike the other continuations.
        this.label |= Integer.MIN_VALUE;

        return this.owner.writeData(this,null);

    }
}
