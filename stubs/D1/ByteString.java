// Stand-in for Okio's byte string: a path's text as UTF-8 bytes.
package D1;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class ByteString {
    private final byte[] data;

    public ByteString(String text) {
        this.data = text.getBytes(UTF_8);
    }

    public String n() {
        return new String(data, UTF_8);
    }
}
