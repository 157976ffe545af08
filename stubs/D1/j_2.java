// Stand-in for Okio's file handle.
package D1;

import java.nio.channels.Channels;
import java.nio.channels.FileChannel;

public final class j_2 {
    private final FileChannel channel;

    public j_2(FileChannel channel) {
        this.channel = channel;
    }

    public q_2 sink() {
        return new q_2(Channels.newOutputStream(channel));
    }

    public void close() {
        g_2.io(() -> { channel.close(); return null; });
    }
}
