package N;

import okio.FileSystem;
import okio.Path;

import androidx.datastore.core.SingleProcessCoordinator;

import kotlin.jvm.functions.Function2;

public final class d_2 extends kotlin.jvm.internal.Lambda implements Function2
{

    /**
     * A single shared instance is used as the serializer.
     */
    public static final d_2 c = new d_2(2);

    public d_2(int arity){

        super(arity);
    }

    @Override
    public final Object invoke(Object o, Object o2)
    {

        Path path = (Path) o;

        FileSystem fileSystem = (FileSystem) o2;


        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(path, "path");

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileSystem, "<anonymous parameter 1>");


        // Only the path shapes the result. The file system argument is checked for null and then
        // ignored.
        return new SingleProcessCoordinator(Path.get(path.toString(),true).toString());
    }

}
