/*
 * Drives KhCapturePlugin under Robolectric through the capture permission, the service start,
 * frame delivery, display changes and projection stop, checking the ScreenCaptureManager that the
 * plugin exposes. Before each test, attach binds the plugin and opens the permission activity.
 * grant answers that activity's system dialog with RESULT_OK and starts the service whose intent
 * comes back. Any test that needs a live projection must call grant first, and its later steps
 * read manager fields such as frameSource, output, renderJob and resumeJob.
 */
package capture;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static start.AppStart.*;

import android.app.Application;
import android.hardware.display.DisplayManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import capture.internal.DisplayChangeListener;
import capture.internal.LambdaCallback;
import capture.internal.ScreenCaptureManager;
import capture.ui.ProjectionPermissionAdapter;
import com.seetrol.kh_capture.KhCapturePlugin;
import com.seetrol.kh_capture.view.RequestMediaProjectionPermissionView;
import io.flutter.embedding.android.KeyboardManager;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDisplayManager;

@RunWith(RobolectricTestRunner.class)
public class CaptureTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final KhCapturePlugin plugin = new KhCapturePlugin();
    private ScreenCaptureManager manager;
    private RequestMediaProjectionPermissionView request;

    @Before
    public void attach() {
        // openRequest builds the activity from the app's next started intent, so the plugin's
        // attach must have started it before that call.
        plugin.onAttachedToEngine(new FlutterPluginBinding(app, new BinaryMessenger()));
        manager = plugin.manager;
        request = openRequest(app);
    }

    private void grant() {
        startService(answer(app, request, RESULT_OK));
    }

    @Test
    public void grantStartsTheServiceThatConnects() {
        // peek leaves the for-result intent queued, so the later answer call can still take it.
        assertTrue(shadowOf(request).peekNextStartedActivityForResult().intent.getComponent().getClassName().contains("MediaProjectionPermission"));
        grant();
        assertTrue(request.isFinishing());
        assertTrue(manager.isConnected() && manager.screenSharing);
        // The reader matches Robolectric's default display of 320 by 470.
        assertEquals("320x470", size(manager));
    }

    @Test
    public void denialStartsNothing() {
        // A cancelled answer carries no grant data, and no service start is expected, so answer
        // returns null.
        assertNull(answer(app, request, RESULT_CANCELED));
        assertTrue(request.isFinishing());
        assertFalse(manager.isConnected());
    }

    @Test
    public void deliversOneFramePerInterval() throws Exception {
        grant();
        // Waits one full frame interval so that the frame posted next comes after it.
        Thread.sleep(manager.frameSource.intervalMs);
        postFrame(manager);
        assertEquals(320, manager.output.width);
        // A full 320 by 470 frame at four bytes per pixel is 601,600 bytes.
        assertEquals(320 * 470 * 4, manager.output.pixels.length);
        manager.output.release();
        postFrame(manager);
        // After release, a newly posted frame must not fill pixels again.
        assertNull(manager.output.pixels);
    }

    @Test
    public void displayChangeRecreatesTheReader() throws Exception {
        grant();
        ShadowDisplayManager.changeDisplay(0, "w400dp-h600dp");
        // Idling the main looper delivers the display change, and joining renderJob waits for the
        // reader to be rebuilt before its size is read.
        shadowOf(Looper.getMainLooper()).idle();
        join(manager.renderJob);
        assertEquals("400x600", size(manager));
        boolean[] ran = {false};
        DisplayManager displays = app.getSystemService(DisplayManager.class);
        // ran is a one-slot array so the lambda can set it. A change reported for display id 99
        // must leave it false.
        new DisplayChangeListener(new LambdaCallback(displays, (kotlin.jvm.functions.Function0) () -> ran[0] = true)).onDisplayChanged(99);
        assertFalse(ran[0]);
    }

    private void stopProjection() {
        // Clears queued activity starts so that the later getNextStartedActivity sees only what
        // the stop started.
        shadowOf(app).clearNextStartedActivities();
        // Stopping the grant calls onStop on every callback registered with it, then the main
        // looper is idled.
        manager.host.projection.stop();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void stopWhileSharingReleasesAndAsksAgain() throws Exception {
        grant();
        stopProjection();
        join(manager.resumeJob);
        assertFalse(manager.isConnected());
        assertNull(manager.frameSource.reader);
        assertEquals(RequestMediaProjectionPermissionView.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void stopAfterSharingEndsRestartsNothing() {
        grant();
        // Detaches before the stop, so the stop must leave resumeJob null and start no activity.
        plugin.onDetachedFromEngine(null);
        stopProjection();
        assertNull(manager.resumeJob);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void adapterServesTheEngine() {
        boolean[] handled = {false};
        // The framework's answer of true must reach the key-event callback unchanged.
        new ProjectionPermissionAdapter((KeyboardManager.Responder.OnKeyEventHandledCallback) value -> handled[0] = value).onFrameworkResponse(true);
        assertTrue(handled[0]);
        // A visitor built with TextView accepts a TextView and rejects a plain View.
        ProjectionPermissionAdapter visitor = new ProjectionPermissionAdapter(new Class[] {TextView.class});
        assertTrue(visitor.run(new TextView(app)));
        assertFalse(visitor.run(new View(app)));
    }
}
