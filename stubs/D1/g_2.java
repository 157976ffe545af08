// Stand-in for Okio's file system.
package D1;

import java.io.IOException;
import java.io.UncheckedIOException;

public abstract class g_2 {
    public abstract s_2 source(o_2 file);

    public abstract j_2 openReadWrite(o_2 file);

    public abstract void atomicMove(o_2 source, o_2 target);

    interface Io<T> {
        T run() throws IOException;
    }

    static <T> T io(Io<T> action) {
        try {
            return action.run();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
