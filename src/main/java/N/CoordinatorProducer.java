/*
 * Creates a single-process DataStore coordinator for a storage file, keying it on the normalized
 * string form of the given path.
 */
package N;

import okio.FileSystem;
import okio.Path;

import androidx.datastore.core.SingleProcessCoordinator;

import kotlin.jvm.functions.Function2;

public final class CoordinatorProducer extends kotlin.jvm.internal.Lambda implements Function2
{

    /**
     * A single shared instance is used as OkioStorage's coordinator producer.
     */
    public static final CoordinatorProducer INSTANCE = new CoordinatorProducer(2);

    public CoordinatorProducer(int arity){

        super(arity);
    }

    @Override
    public final Object invoke(Object o, Object o2)
    {

        Path path = (Path) o;

        FileSystem fileSystem = (FileSystem) o2;


        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(path, "path");

        // The file system argument is only null-checked and has no other part in the result.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileSystem, "<anonymous parameter 1>");


        // Normalizing first means paths such as "a/./b" and "a/b" give the same coordinator key
        // string.
        return new SingleProcessCoordinator(Path.get(path.toString(),true).toString());
    }

}
