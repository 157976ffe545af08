package N;

import D1.g_2;
import D1.o_2;

/**
 * Read scope of a connection: reads the file's bytes until it is closed.
 */
public class c_2
{

    public final g_2 fileSystem;
    public final o_2 path;
    public boolean closed;

    public c_2(g_2 fileSystem, o_2 path)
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
        state.d = scope.fileSystem.source(scope.path);

        try {
            return state.d.readAll();
        } finally {
            state.d.close();
        }
    }
}
