package N;

import D1.n_2;
import D1.o_2;

import L.c0_2;

import L.e0_2;

import kotlin.jvm.functions.Function2;

import java.util.LinkedHashSet;

public final class f_2 implements e0_2
{


    /**
     * A static set shared by every instance. Changes to it are made under f.
     */
    public static final LinkedHashSet e = new LinkedHashSet<>();

    public final D1.g_2 a_3;
    public final Function2 b;

    public final kotlin.jvm.functions.Function0 c;

    public static final n_2 f = new n_2(3);

    public final kotlin.Lazy d;


    public f_2(D1.k_2 fileSystem, E1.e_2 producePath)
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
        o_2 path = (o_2) this.d.getValue();

        synchronized (f)
        {
            if (!e.add(path.c.n()))
                throw new IllegalStateException("There are multiple DataStores active for the same file: " + path);
        }

        return new i(a_3, path, (c0_2) b.invoke(path, a_3), new e_2(this, 1));
    }
}
