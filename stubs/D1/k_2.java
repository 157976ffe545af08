// Stand-in for Okio's JVM file system, over java.nio.
package D1;

import static java.nio.file.StandardOpenOption.CREATE;
import static java.nio.file.StandardOpenOption.READ;
import static java.nio.file.StandardOpenOption.TRUNCATE_EXISTING;
import static java.nio.file.StandardOpenOption.WRITE;

import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

public final class k_2 extends g_2 {
    @Override
    public s_2 source(o_2 file) {
        return io(() -> new s_2(Files.newInputStream(path(file))));
    }

    /** Opens the file for writing from its start, making its missing parent folders first. */
    @Override
    public j_2 openReadWrite(o_2 file) {
        return io(() -> {
            Files.createDirectories(path(file).getParent());
            return new j_2(FileChannel.open(path(file), CREATE, READ, WRITE, TRUNCATE_EXISTING));
        });
    }

    @Override
    public void atomicMove(o_2 source, o_2 target) {
        io(() -> Files.move(path(source), path(target), StandardCopyOption.ATOMIC_MOVE));
    }

    private static Path path(o_2 file) {
        return Paths.get(file.toString());
    }
}
