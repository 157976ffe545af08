package N;

import java.io.IOException;
import java.io.UncheckedIOException;

import okio.BufferedSink;
import okio.FileSystem;
import okio.Okio;
import okio.Path;

/**
 * Write scope of a connection: writes bytes over its file (the connection's scratch file), making its folder first.
 */
public final class k_2 extends c_2
{

    public k_2(FileSystem fileSystem, Path path)
    {
        super(fileSystem, path);
    }

    // j_2 resumed (sign bit set) writes again from label 0 with the null value it passes: an empty file.
    public final Object b(kotlin.coroutines.Continuation frame, Object value)
    {
        j_2 state;

        if (frame instanceof j_2 && (((j_2) frame).h & Integer.MIN_VALUE) != 0) {
            state = (j_2) frame;
            state.h -= Integer.MIN_VALUE;
        } else {
            state = new j_2(this, frame);
        }

        checkOpen();

        try {
            fileSystem.createDirectories(path.parent());
            state.c = fileSystem.openReadWrite(path);
            state.d = state.c;
            state.d.resize(0L);
            BufferedSink sink = Okio.buffer(state.d.sink(0L));
            state.e = sink;

            if (value != null)
                sink.write((byte[]) value);

            sink.close();
            state.c.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }

        return kotlin.Unit.INSTANCE;
    }
}
