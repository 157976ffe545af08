package N;

import okio.FileSystem;
import okio.JvmSystemFileSystem;
import okio.Path;

import androidx.datastore.core.SingleProcessCoordinator;

import datastore.AbsolutePathProducer;
import datastore.Storage;

import kotlin.jvm.functions.Function2;

import java.util.LinkedHashSet;

public final class OkioStorage implements Storage
{


    /**
     * A static set shared by every instance. Changes to it are made under activeFilesLock.
     */
    public static final LinkedHashSet activeFiles = new LinkedHashSet<>();

    public final FileSystem fileSystem;
    public final Function2 coordinatorProducer;

    public final kotlin.jvm.functions.Function0 producePath;

    public static final Object activeFilesLock = new Object();

    public final kotlin.Lazy canonicalPath;


    public OkioStorage(JvmSystemFileSystem fileSystem, AbsolutePathProducer producePath)
    {

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileSystem, "fileSystem");

        this.fileSystem = fileSystem;
        this.coordinatorProducer = CoordinatorProducer.INSTANCE;
        this.producePath = producePath;

        // canonicalPath wraps a StorageAction of kind 0, which rejects a produced path that is not
        // absolute.
        this.canonicalPath = kotlin.LazyKt.lazy(new StorageAction(this, 0));
    }

    // One active connection per file; its close runs StorageAction of kind 1.
    @Override
    public final OkioStorageConnection createConnection()
    {
        Path path = (Path) this.canonicalPath.getValue();

        synchronized (activeFilesLock)
        {
            if (!activeFiles.add(path.toString()))
                throw new IllegalStateException("There are multiple DataStores active for the same file: " + path);
        }

        return new OkioStorageConnection(fileSystem, path, (SingleProcessCoordinator) coordinatorProducer.invoke(path, fileSystem), new StorageAction(this, 1));
    }
}
