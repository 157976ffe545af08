/*
 * Runs the app's start under Robolectric and supplies the shared steps the capture tests reuse.
 * send makes one Dart-side call and returns its answer. openRequest, answer and startService carry
 * a capture grant from the permission activity through to the running service. join, postFrame and
 * size wait for jobs, feed frames and read the reader. The start test runs the root plugin, then
 * the capture flow, then the preferences storage, in that order, and prints each result.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Display;
import android.view.Surface;
import N.OkioReadScope;
import N.OkioStorage;
import N.OkioStorageConnection;
import N.OkioWriteScope;
import app.preferences.DataStoreInitializer;
import app.preferences.FlutterPreferencesStore;
import app.preferences.MapEntryDefaults;
import app.preferences.PreferencesFileProducer;
import capture.internal.ScreenCaptureManager;
import com.seetrol.kh_capture.KhCapturePlugin;
import com.seetrol.kh_capture.service.MediaProjectionService;
import com.seetrol.kh_capture.view.RequestMediaProjectionPermissionView;
import device.root.RootDetectionPlugin;
import grant.ScreenCaptureGrant;
import holders.ListenerHolder;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import okio.JvmSystemFileSystem;
import listeners.Listener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDisplayManager;
import registrars.ListenerRegistrar;

/**
 * The app's start under Robolectric: does the Flutter engine's part, the system's and the store
 * library's, and prints what comes back. The tests use its steps.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /** A call from the Dart side; gives its answer, or "not implemented". */
    public static Object send(BinaryMessenger messenger, String channel, String method) {
        // The one-slot array lets the anonymous Result store its answer. The value is read as soon
        // as send returns, so an answer given later would be lost and null returned.
        Object[] answer = {null};
        messenger.send(channel, new MethodCall(method), new MethodChannel.Result() {
            @Override public void success(Object result) { answer[0] = result; }
            @Override public void notImplemented() { answer[0] = "not implemented"; }
        });
        return answer[0];
    }

    public static RequestMediaProjectionPermissionView openRequest(Application app) {
        // Takes the app's next started intent, so it must run right after something starts the
        // permission activity. setup runs the activity's lifecycle up to resumed.
        return Robolectric.buildActivity(RequestMediaProjectionPermissionView.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    /** The system's answer to the request ; gives the service start. */
    public static Intent answer(Application app, RequestMediaProjectionPermissionView view, int resultCode) {
        // Takes the request's for-result intent, which is the permission dialog.
        Intent dialog = shadowOf(view).getNextStartedActivityForResult().intent;
        // Only RESULT_OK carries grant data, a fresh ScreenCaptureGrant as the projection token.
        // Any other code returns null data.
        shadowOf(view).receiveResult(dialog, resultCode, resultCode == Activity.RESULT_OK ? new ScreenCaptureGrant().resultData() : null);
        // Returns the service start that the result caused, or null when none was started.
        return shadowOf(app).getNextStartedService();
    }

    public static void startService(Intent start) {
        // Creates the service, then delivers one start command with flags 0 and start id 1.
        Robolectric.buildService(MediaProjectionService.class, start).create().startCommand(0, 1);
    }

    /** Waits for a capture job to end. */
    public static void join(Job job) throws InterruptedException {
        // runBlocking holds the calling thread until the job completes. The lambda is the suspend
        // block, taking the scope and the continuation.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, frame) -> job.join(frame));
    }

    /** The screen shows a frame. */
    public static void postFrame(ScreenCaptureManager manager) {
        Surface surface = manager.frameSource.reader.getSurface();
        // Locks and posts an empty canvas, so the reader receives one image without any drawing.
        Canvas canvas = surface.lockHardwareCanvas();
        surface.unlockCanvasAndPost(canvas);
        // Idling delivers the reader's image callback queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String size(ScreenCaptureManager manager) {
        // For a 320 by 470 reader, this gives "320x470".
        return manager.frameSource.reader.getWidth() + "x" + manager.frameSource.reader.getHeight();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BinaryMessenger messenger = new BinaryMessenger();
        FlutterPluginBinding binding = new FlutterPluginBinding(app, messenger);
        RootDetectionPlugin core = new RootDetectionPlugin();
        core.onAttachedToEngine(binding);
        for (String method : new String[] {"checkSystemUser", "reboot", "checkActiveSession", "checkDaemon", "installDaemon", "getVersion"})
            System.out.println("kh_core " + method + " -> " + send(messenger, "kh_core", method));
        // The root plugin is detached before the capture plugin attaches to the same binding.
        core.onDetachedFromEngine(binding);

        KhCapturePlugin capture = new KhCapturePlugin();
        capture.onAttachedToEngine(binding);
        ScreenCaptureManager manager = capture.manager;
        RequestMediaProjectionPermissionView view = openRequest(app);
        Intent service = answer(app, view, Activity.RESULT_OK);
        System.out.println("capture: granted, request finished " + view.isFinishing() + ", starting " + service.getComponent().getShortClassName());
        startService(service);
        System.out.println("capture: connected " + manager.isConnected() + ", sharing " + manager.screenSharing + ", reader " + size(manager));
        Thread.sleep(manager.frameSource.intervalMs);
        postFrame(manager);
        System.out.println("capture: frame " + manager.output.width + "x" + manager.output.height + ", " + manager.output.pixels.length + " bytes");
        // Switches the default display to a 320dp by 480dp layout, then idles and waits for the
        // reader to be rebuilt.
        ShadowDisplayManager.changeDisplay(Display.DEFAULT_DISPLAY, "w320dp-h480dp");
        shadowOf(Looper.getMainLooper()).idle();
        join(manager.renderJob);
        System.out.println("capture: display changed, reader " + size(manager));
        // Stops the grant, runs the callbacks it triggers, and waits for resumeJob before checking
        // whether the grant is asked for again.
        manager.host.projection.stop();
        shadowOf(Looper.getMainLooper()).idle();
        join(manager.resumeJob);
        System.out.println("capture: projection stopped, connected " + manager.isConnected() + ", grant asked again by "
                + shadowOf(app).getNextStartedActivity().getComponent().getShortClassName());
        capture.onDetachedFromEngine(binding);

        PreferencesFileProducer produceFile = new PreferencesFileProducer(app, 0, new FlutterPreferencesStore(DataStoreInitializer.INSTANCE, CoroutineScopeKt.CoroutineScope(Dispatchers.getIO())));
        System.out.println("preferences: migrations " + DataStoreInitializer.INSTANCE.invoke(app) + ", map entry default "
                + MapEntryDefaults.defaultEntry.getValue().getClass().getSimpleName());
        // The path producer turns the File from produceFile into an absolute okio Path for the
        // storage.
        OkioStorage storage = new OkioStorage(new JvmSystemFileSystem(), new datastore.AbsolutePathProducer(produceFile));
        OkioStorageConnection connection = storage.createConnection();
        // Writes "theme=dark" through the connection, then reads it back below.
        connection.writeScope((scope, frame) -> ((OkioWriteScope) scope).writeData(null, "theme=dark".getBytes()), null);
        System.out.println("preferences: " + connection.path + " reads '" + new String((byte[]) connection.readScope((scope, frame) -> OkioReadScope.readData((OkioReadScope) scope, null), null)) + "'");
        // If a second connection while the first is open throws IllegalStateException, its message
        // is printed; otherwise the new connection is simply left open.
        try {
            storage.createConnection();
        } catch (IllegalStateException e) {
            System.out.println("preferences: " + e.getMessage());
        }
        connection.close();
        // After close, a new connection can be opened and closed again.
        storage.createConnection().close();
        ListenerHolder holder = new ListenerHolder();
        // The registrar prints when unregister is called with a listener.
        holder.registrar = (ListenerRegistrar) listener -> System.out.println("preferences: reopened after close; listener unregistered");
        new PreferencesFileProducer(holder, 1, new Listener() { }).invoke();
    }
}
