/*
 * Gives a block read access to one file: readData checks that the scope is still open, opens a
 * source on the path through the file system and returns every byte of it. close only sets a flag,
 * so any later readData call fails in checkOpen; OkioWriteScope reuses these fields and the same
 * check.
 */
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
public class OkioReadScope
{

    public final FileSystem fileSystem;
    public final Path path;
    public boolean closed;

    public OkioReadScope(FileSystem fileSystem, Path path)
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

    // ReadDataFrame resumed (sign bit set) goes on from its label, 0: reading never suspends.
    public static Object readData(OkioReadScope scope, kotlin.coroutines.Continuation frame)
    {
        ReadDataFrame state;

        if (frame instanceof ReadDataFrame && (((ReadDataFrame) frame).label & Integer.MIN_VALUE) != 0) {
            state = (ReadDataFrame) frame;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new ReadDataFrame(scope, frame);
        }

        scope.checkOpen();

        state.scope = scope;
        // The try-with-resources closes the buffered source, and with it the file source, even
        // when the read fails; an IOException is rethrown unchecked.
        try (BufferedSource source = Okio.buffer(state.source = scope.fileSystem.source(scope.path))) {
            return source.readByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
