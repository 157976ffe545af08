/*
 * Does OkioStorage's two path jobs as one no-argument function chosen by kind. Kind 0 initializes
 * the canonicalPath lazy by checking and normalizing the produced path. Any other kind is a
 * connection's close action: it removes that path from the shared activeFiles set, so
 * createConnection can claim the file again.
 */
package N;

import okio.Path;

public final class StorageAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0
{

    public final OkioStorage storage;

    public final int kind;

    public StorageAction(OkioStorage storage, int kind)
    {

        super(0);

        this.kind = kind;
        this.storage = storage;
    }



    @Override
    public final Object invoke()
    {
        switch (kind)
        {
            case (0): {

                Path result = (Path) storage.producePath.invoke();


                // A null path throws NullPointerException here.
                result.getClass();

                // A path that is not absolute is rejected.
                if (!result.isAbsolute())
                {

                    throw new IllegalStateException("OkioStorage requires absolute paths, but did not get an " + "absolute path from producePath = " + storage.producePath + ", instead " + "got " + result);

                } else {

                    // Normalizing drops . and .. segments, so /d/./x/../f becomes /d/f and one
                    // file gives one set key.
                    return Path.get(result.toString(),true);

                }
            }

            default: {


                // Removal from the shared set activeFiles happens under the class-wide activeFilesLock,
                // because all instances use the same LinkedHashSet.
                Object lock = OkioStorage.activeFilesLock;


                synchronized (lock)
                {

                    Path result = (Path) storage.canonicalPath.getValue();

                    OkioStorage.activeFiles.remove(result.toString());
                }


                return kotlin.Unit.INSTANCE;

            }
        }

    }

}
