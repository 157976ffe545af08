package N;

import java.io.IOException;
import java.io.UncheckedIOException;

import okio.FileSystem;
import okio.Path;

import androidx.datastore.core.SingleProcessCoordinator;

import kotlin.jvm.functions.Function2;

/**
 * Connection to one file. A block runs as block.invoke(scope, frame); its result, or the value its
 * frame is resumed with, is given back.
 */
public final class i
{

    public final FileSystem fileSystem;
    public final Path path;
    public final SingleProcessCoordinator coordinator;
    public final kotlin.jvm.functions.Function0 onClose;

    public i(FileSystem fileSystem, Path path, SingleProcessCoordinator coordinator, kotlin.jvm.functions.Function0 onClose)
    {
        this.fileSystem = fileSystem;
        this.path = path;
        this.coordinator = coordinator;
        this.onClose = onClose;
    }

    // Runs block in a read scope and closes the scope. g_2 resumed goes on from label 1.
    public final Object a(Function2 block, kotlin.coroutines.Continuation frame)
    {
        g_2 state;

        if (frame instanceof g_2 && (((g_2) frame).h & Integer.MIN_VALUE) != 0) {
            state = (g_2) frame;
            state.h -= Integer.MIN_VALUE;
        } else {
            state = new g_2(this, frame);
        }

        if (state.h == 0) {
            state.c = this;
            state.d = new c_2(fileSystem, path);
            state.h = 1;
            state.f = block.invoke(state.d, state);
        }

        state.d.close();

        return state.f;
    }

    // Runs block in a write scope on a scratch file, then moves it over the file. h_2 resumed goes
    // on from label 1.
    public final Object b(Function2 block, kotlin.coroutines.Continuation frame)
    {
        h_2 state;

        if (frame instanceof h_2 && (((h_2) frame).i & Integer.MIN_VALUE) != 0) {
            state = (h_2) frame;
            state.i -= Integer.MIN_VALUE;
        } else {
            state = new h_2(this, frame);
        }

        if (state.i == 0) {
            state.c = this;
            state.e = Path.get(path + ".tmp", false);
            state.d = new k_2(fileSystem, state.e);
            state.i = 1;
            state.g = block.invoke(state.d, state);
        }

        ((k_2) state.d).close();
        try {
            fileSystem.atomicMove(state.e, path);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }

        return state.g;
    }

    // The storage's e_2 of kind 1 lets the file be opened again.
    public final void close()
    {
        onClose.invoke();
    }
}
