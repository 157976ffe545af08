package N;

import java.io.IOException;
import java.io.UncheckedIOException;

import okio.BufferedSource;
import okio.FileSystem;
import okio.Okio;
import okio.Path;

/**
 * Read scope of a connection: reads the file's bytes until it is closed.
 */
public class c_2
{

    public final FileSystem fileSystem;
    public final Path path;
    public boolean closed;

    public c_2(FileSystem fileSystem, Path path)
    {
        this.fileSystem = fileSystem;
        this.path = path;
    }

    public final void close()
    {
        this.closed = true;
    }

    final void checkOpen()
    {
        if (closed)
            throw new IllegalStateException("This scope has already been closed.");
    }

    // b_2 resumed (sign bit set) goes on from its label, 0: reading never suspends.
    public static Object a(c_2 scope, kotlin.coroutines.Continuation frame)
    {
        b_2 state;

        if (frame instanceof b_2 && (((b_2) frame).g & Integer.MIN_VALUE) != 0) {
            state = (b_2) frame;
            state.g -= Integer.MIN_VALUE;
        } else {
            state = new b_2(scope, frame);
        }

        scope.checkOpen();

        state.c = scope;
        try (BufferedSource source = Okio.buffer(state.d = scope.fileSystem.source(scope.path))) {
            return source.readByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
