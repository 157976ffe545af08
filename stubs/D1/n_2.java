// Stand-in for Okio's path factory; an instance serves as a lock.
package D1;

import java.nio.file.Paths;

public final class n_2 {
    public n_2(int marker) {
    }

    public static o_2 f(String text, boolean normalize) {
        return new o_2(normalize ? Paths.get(text).normalize().toString() : text);
    }
}
