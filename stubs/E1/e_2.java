// Stand-in for the store library's path producer: the absolute path of the File that it is given.
package E1;

import kotlin.jvm.functions.Function0;
import java.io.File;
import okio.Path;

public class e_2 implements Function0 {
    public final Function0 produceFile;

    public e_2(Function0 produceFile) {
        this.produceFile = produceFile;
    }

    @Override
    public Object invoke() {
        return Path.get(((File) produceFile.invoke()).getAbsolutePath(), false);
    }
}
