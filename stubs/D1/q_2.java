// Stand-in for Okio's sink.
package D1;

import java.io.OutputStream;

public final class q_2 {
    private final OutputStream out;

    public q_2(OutputStream out) {
        this.out = out;
    }

    public void write(byte[] bytes) {
        g_2.io(() -> { out.write(bytes); return null; });
    }

    public void close() {
        g_2.io(() -> { out.close(); return null; });
    }
}
