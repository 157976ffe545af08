/*
 * Checks RootDetectionPlugin's answers on the kh_core channel through the messenger, the removal
 * of its handler on detach, and the failure of a detach that comes before any attach.
 */
package device.root;

import static org.junit.Assert.*;
import static start.AppStart.*;

import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class RootDetectionPluginTest {
    private final BinaryMessenger messenger = new BinaryMessenger();
    private final FlutterPluginBinding binding = new FlutterPluginBinding(RuntimeEnvironment.getApplication(), messenger);
    private final RootDetectionPlugin plugin = new RootDetectionPlugin();

    @Test
    public void answersTheDartSideOnItsChannel() {
        // The build tags include test-keys, the case in which checkSystemUser is expected to
        // answer true.
        ShadowBuild.setTags("release-keys,test-keys");
        plugin.onAttachedToEngine(binding);
        assertEquals(true, send(messenger, "kh_core", "checkSystemUser"));
        assertEquals(false, send(messenger, "kh_core", "reboot"));
        for (String method : new String[] {"checkActiveSession", "checkDaemon", "installDaemon"})
            assertEquals(true, send(messenger, "kh_core", method));
        // A method the plugin does not handle answers not implemented.
        assertEquals("not implemented", send(messenger, "kh_core", "getVersion"));
    }

    @Test
    public void detachClearsTheHandler() {
        plugin.onAttachedToEngine(binding);
        plugin.onDetachedFromEngine(binding);
        // Once detached, the channel has no handler, so even reboot answers not implemented.
        assertEquals("not implemented", send(messenger, "kh_core", "reboot"));
    }

    /**
     * Kotlin throws this when a lateinit property is read before it is set.
     */
    @Test(expected = kotlin.UninitializedPropertyAccessException.class)
    public void detachBeforeAttachFails() {
        plugin.onDetachedFromEngine(binding);
    }
}
