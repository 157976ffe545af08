// Stand-in for Okio's source.
package D1;

import java.io.InputStream;

public final class s_2 {
    private final InputStream in;

    public s_2(InputStream in) {
        this.in = in;
    }

    public byte[] readAll() {
        return g_2.io(in::readAllBytes);
    }

    public void close() {
        g_2.io(() -> { in.close(); return null; });
    }
}
