// Stand-in for Okio's path root: its length, -1 for a relative path.
package E1;

import D1.o_2;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class b_2 {
    public static int a(o_2 path) {
        Path root = Paths.get(path.toString()).getRoot();
        return root == null ? -1 : root.toString().length();
    }
}
