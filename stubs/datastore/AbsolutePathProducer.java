// Stand-in for the store library's path producer: the absolute path of the File that it is given.
package datastore;

import kotlin.jvm.functions.Function0;
import java.io.File;
import okio.Path;

public class AbsolutePathProducer implements Function0 {
    public final Function0 produceFile;

    public AbsolutePathProducer(Function0 produceFile) {
        this.produceFile = produceFile;
    }

    @Override
    public Object invoke() {
        return Path.get(((File) produceFile.invoke()).getAbsolutePath(), false);
    }
}
