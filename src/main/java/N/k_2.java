package N;

import D1.g_2;
import D1.o_2;

/**
 * Write scope of a connection: writes bytes over its file (the connection's scratch file).
 */
public final class k_2 extends c_2
{

    public k_2(g_2 fileSystem, o_2 path)
    {
        super(fileSystem, path);
    }

    // j_2 resumed (sign bit set) writes again from label 0 with the null value it passes: an empty file.
    public final Object b(kotlin.coroutines.Continuation frame, Object value)
    {
        j_2 state;

        if (frame instanceof j_2 && (((j_2) frame).h & Integer.MIN_VALUE) != 0) {
            state = (j_2) frame;
            state.h -= Integer.MIN_VALUE;
        } else {
            state = new j_2(this, frame);
        }

        checkOpen();

        state.c = fileSystem.openReadWrite(path);
        state.d = state.c;
        state.e = state.d.sink();

        if (value != null)
            state.e.write((byte[]) value);

        state.e.close();
        state.c.close();

        return kotlin.Unit.INSTANCE;
    }
}
