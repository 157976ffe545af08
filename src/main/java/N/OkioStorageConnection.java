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
public final class OkioStorageConnection
{

    public final FileSystem fileSystem;
    public final Path path;
    public final SingleProcessCoordinator coordinator;
    public final kotlin.jvm.functions.Function0 onClose;

    public OkioStorageConnection(FileSystem fileSystem, Path path, SingleProcessCoordinator coordinator, kotlin.jvm.functions.Function0 onClose)
    {
        this.fileSystem = fileSystem;
        this.path = path;
        this.coordinator = coordinator;
        this.onClose = onClose;
    }

    // Runs block in a read scope and closes the scope. ReadScopeFrame resumed goes on from label 1.
    public final Object readScope(Function2 block, kotlin.coroutines.Continuation frame)
    {
        ReadScopeFrame state;

        if (frame instanceof ReadScopeFrame && (((ReadScopeFrame) frame).label & Integer.MIN_VALUE) != 0) {
            state = (ReadScopeFrame) frame;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new ReadScopeFrame(this, frame);
        }

        if (state.label == 0) {
            state.connection = this;
            state.scope = new OkioReadScope(fileSystem, path);
            state.label = 1;
            state.result = block.invoke(state.scope, state);
        }

        state.scope.close();

        return state.result;
    }

    // Runs block in a write scope on a scratch file, then moves it over the file. WriteScopeFrame
    // resumed goes on from label 1.
    public final Object writeScope(Function2 block, kotlin.coroutines.Continuation frame)
    {
        WriteScopeFrame state;

        if (frame instanceof WriteScopeFrame && (((WriteScopeFrame) frame).label & Integer.MIN_VALUE) != 0) {
            state = (WriteScopeFrame) frame;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new WriteScopeFrame(this, frame);
        }

        if (state.label == 0) {
            state.connection = this;
            state.scratchPath = Path.get(path + ".tmp", false);
            state.scope = new OkioWriteScope(fileSystem, state.scratchPath);
            state.label = 1;
            state.result = block.invoke(state.scope, state);
        }

        ((OkioWriteScope) state.scope).close();
        try {
            fileSystem.atomicMove(state.scratchPath, path);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }

        return state.result;
    }

    // The storage's StorageAction of kind 1 lets the file be opened again.
    public final void close()
    {
        onClose.invoke();
    }
}
