package N;

import okio.FileSystem;
import okio.JvmSystemFileSystem;
import okio.Path;

import androidx.datastore.core.SingleProcessCoordinator;

import L.e0_2;

import kotlin.jvm.functions.Function2;

import java.util.LinkedHashSet;

public final class f_2 implements e0_2
{


    /**
     * A static set shared by every instance. Changes to it are made under f.
     */
    public static final LinkedHashSet e = new LinkedHashSet<>();

    public final FileSystem a_3;
    public final Function2 b;

    public final kotlin.jvm.functions.Function0 c;

    public static final Object f = new Object();

    public final kotlin.Lazy d;


    public f_2(JvmSystemFileSystem fileSystem, E1.e_2 producePath)
    {

        d_2 serializer = d_2.c;


        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileSystem, "fileSystem");

        this.a_3 = fileSystem;
        this.b = serializer;
        this.c = producePath;

        // d wraps an e_2 of kind 0, which rejects a produced path that is not absolute.
        this.d = kotlin.LazyKt.lazy(new e_2(this, 0));
    }

    // One active connection per file; its close runs e_2 of kind 1.
    @Override
    public final i a()
    {
        Path path = (Path) this.d.getValue();

        synchronized (f)
        {
            if (!e.add(path.toString()))
                throw new IllegalStateException("There are multiple DataStores active for the same file: " + path);
        }

        return new i(a_3, path, (SingleProcessCoordinator) b.invoke(path, a_3), new e_2(this, 1));
    }
}
