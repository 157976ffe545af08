package N;

import java.io.IOException;
import java.io.UncheckedIOException;

import okio.BufferedSink;
import okio.FileSystem;
import okio.Okio;
import okio.Path;

/**
 * Write scope of a connection: writes bytes over its file (the connection's scratch file), making
 * its folder first.
 */
public final class OkioWriteScope extends OkioReadScope
{

    public OkioWriteScope(FileSystem fileSystem, Path path)
    {
        super(fileSystem, path);
    }

    // WriteDataFrame resumed (sign bit set) writes again from label 0 with the null value it passes:
    // an empty file.
    public final Object writeData(kotlin.coroutines.Continuation frame, Object value)
    {
        WriteDataFrame state;

        if (frame instanceof WriteDataFrame && (((WriteDataFrame) frame).label & Integer.MIN_VALUE) != 0) {
            state = (WriteDataFrame) frame;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new WriteDataFrame(this, frame);
        }

        checkOpen();

        try {
            fileSystem.createDirectories(path.parent());
            state.handle = fileSystem.openReadWrite(path);
            state.writeHandle = state.handle;
            state.writeHandle.resize(0L);
            BufferedSink sink = Okio.buffer(state.writeHandle.sink(0L));
            state.sink = sink;

            if (value != null)
                sink.write((byte[]) value);

            sink.close();
            state.handle.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }

        return kotlin.Unit.INSTANCE;
    }
}
