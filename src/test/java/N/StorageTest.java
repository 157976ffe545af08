/*
 * Robolectric tests for the file storage: each test gets a storage whose path comes from the
 * preferences file producer, plus one connection opened up front and closed after the test. They
 * check the produced file, the one-connection-per-file rule and the absolute-path check, a
 * write-then-read round trip, and that frames resumed through invokeSuspend finish their scope
 * methods.
 */
package N;

import static org.junit.Assert.*;

import android.content.Context;
import app.preferences.DataStoreInitializer;
import app.preferences.FlutterPreferencesStore;
import app.preferences.MapEntryDefaults;
import app.preferences.PreferenceValue;
import app.preferences.PreferencesFileProducer;
import holders.ListenerHolder;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import listeners.Listener;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import okio.JvmSystemFileSystem;
import okio.Path;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import registrars.ListenerRegistrar;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final PreferencesFileProducer produceFile =
            new PreferencesFileProducer(context, 0, new FlutterPreferencesStore(DataStoreInitializer.INSTANCE, CoroutineScopeKt.CoroutineScope(Dispatchers.getIO())));
    private final OkioStorage storage = new OkioStorage(new JvmSystemFileSystem(), new datastore.AbsolutePathProducer(produceFile));
    private final OkioStorageConnection connection = storage.createConnection();

    // The coroutine that the frames run in.
    private final Continuation<Object> caller = new Continuation<>() {
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        public void resumeWith(Object result) {
        }
    };

    @After
    public void close() {
        connection.close();
    }

    /**
     * readData never suspends here, so it returns the file's bytes, decoded with the platform
     * charset.
     */
    private static String read(Object scope, kotlin.coroutines.Continuation frame) {
        return new String((byte[]) OkioReadScope.readData((OkioReadScope) scope, frame));
    }

    @Test
    public void storeParts() {
        assertEquals(new File(context.getFilesDir(), "datastore/FlutterSharedPreferences.preferences_pb"), produceFile.invoke());
        Listener[] unregistered = {null};
        ListenerHolder holder = new ListenerHolder();
        holder.registrar = (ListenerRegistrar) listener -> unregistered[0] = listener;
        Listener listener = new Listener() { };
        new PreferencesFileProducer(holder, 1, listener).invoke();
        assertSame(listener, unregistered[0]);
        assertEquals(Collections.emptyList(), DataStoreInitializer.INSTANCE.invoke(context));
        assertThrows(NullPointerException.class, () -> DataStoreInitializer.INSTANCE.invoke(null));
        assertSame(PreferenceValue.getDefaultInstance(), MapEntryDefaults.defaultEntry.getValue());
    }

    @Test
    public void connectionWritesAndReadsTheCanonicalFile() {
        File file = ((File) produceFile.invoke()).getAbsoluteFile();
        assertEquals(file.getPath(), connection.path.toString());
        // writeScope writes through the scratch file path plus ".tmp" and returns only after that
        // file has been moved over the real one.
        connection.writeScope((scope, frame) -> ((OkioWriteScope) scope).writeData(null, "a=1".getBytes()), null);
        assertEquals("a=1", connection.readScope((scope, frame) -> read(scope, null), null));
    }

    @Test
    public void oneConnectionPerFile() {
        // The field connection still holds the file, so a second connection on the same canonical
        // path throws; after close, one can be opened and closed again.
        assertThrows(IllegalStateException.class, storage::createConnection);
        connection.close();
        storage.createConnection().close();
        OkioStorage relative = new OkioStorage(new JvmSystemFileSystem(), new datastore.AbsolutePathProducer(produceFile) {
            @Override
            public Object invoke() {
                return Path.get("datastore/x", false);
            }
        });
        assertTrue(assertThrows(IllegalStateException.class, relative::createConnection).getMessage().endsWith("instead got datastore/x"));
        // Left open on purpose: the @After close releases the same path string through the field
        // connection's onClose.
        storage.createConnection();
    }

    @Test
    public void resumedFramesFinishTheirScopes() throws Exception {
        Object[] frames = {null, null};
        connection.writeScope((scope, frame) -> ((OkioWriteScope) scope).writeData((Continuation) (frames[0] = frame), "a=1".getBytes()), caller);
        // Overwrites the scratch file so that the move done by the resumed frame shows in the next
        // read.
        Files.write(Paths.get(connection.path + ".tmp"), "b=2".getBytes());
        // The resumed frame gets its sign bit set and cleared again; writeScope sees label 1,
        // skips the block, closes the scope, moves the "b=2" scratch file over the file and
        // returns the resumed value.
        assertEquals("resumed", ((WriteScopeFrame) frames[0]).invokeSuspend("resumed"));
        assertEquals("b=2", connection.readScope((scope, frame) -> read(scope, (Continuation) (frames[1] = frame)), caller));
        assertEquals("again", ((ReadScopeFrame) frames[1]).invokeSuspend("again"));
        assertTrue(((ReadScopeFrame) frames[1]).scope.closed);
        assertEquals("b=2", new String((byte[]) new ReadDataFrame(new OkioReadScope(connection.fileSystem, connection.path), null).invokeSuspend(null)));
        // writeData re-entered from a frame gets a null value, so the file is truncated and
        // nothing is written, leaving 0 bytes.
        new WriteDataFrame(new OkioWriteScope(connection.fileSystem, connection.path), null).invokeSuspend(null);
        assertEquals(0, Files.size(Paths.get(connection.path.toString())));
    }
}
