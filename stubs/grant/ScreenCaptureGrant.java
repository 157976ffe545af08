// Stand-in for the system's screen-capture grant (a device): a token that answers as IMediaProjection.
package grant;

import android.app.ActivityOptions;
import android.content.Intent;
import android.media.projection.IMediaProjection;
import android.media.projection.IMediaProjectionCallback;
import android.media.projection.MediaProjectionManager;
import android.os.Binder;
import android.os.RemoteException;
import java.util.ArrayList;
import java.util.List;

public final class ScreenCaptureGrant extends Binder implements IMediaProjection {
    private final List<IMediaProjectionCallback> callbacks = new ArrayList<>();

    public ScreenCaptureGrant() {
        attachInterface(this, "android.media.projection.IMediaProjection");
    }

    /** The data that the system's permission dialog returns with RESULT_OK. */
    public Intent resultData() {
        return new Intent().putExtra(MediaProjectionManager.EXTRA_MEDIA_PROJECTION, this);
    }

    @Override public void start(IMediaProjectionCallback callback) { callbacks.add(callback); }
    @Override public void registerCallback(IMediaProjectionCallback callback) { callbacks.add(callback); }
    @Override public void unregisterCallback(IMediaProjectionCallback callback) { callbacks.remove(callback); }

    @Override
    public void stop() throws RemoteException {
        for (IMediaProjectionCallback callback : new ArrayList<>(callbacks)) callback.onStop();
    }

    @Override public boolean canProjectAudio() { return false; }
    @Override public boolean canProjectVideo() { return true; }
    @Override public boolean canProjectSecureVideo() { return false; }
    @Override public int applyVirtualDisplayFlags(int flags) { return flags; }
    @Override public ActivityOptions.LaunchCookie getLaunchCookie() { return null; }
    /**
     * The cookie and task id are dropped here, so getLaunchCookie stays null and getTaskId stays
     * -1, whereas Android's projection keeps the values it is given.
     */
    @Override public void setLaunchCookie(ActivityOptions.LaunchCookie cookie) { }
    @Override public int getTaskId() { return -1; }
    @Override public void setTaskId(int taskId) { }
    @Override public boolean isValid() { return true; }
    @Override public void notifyVirtualDisplayCreated(int displayId) { }
    @Override public Binder asBinder() { return this; }
}
