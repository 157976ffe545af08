/*
 * Ties capture together: the constructor wires frameSource with a lock, a throttling listener, a
 * FrameDeliverer back to this manager and a 100 ms interval, and registers a display listener on
 * the main-thread handler that runs CaptureAction kind 1. connect builds the image reader and a
 * mirroring virtual display from the host's projection, frames reach output through onFrame, and
 * displayHolder is locked around every change to the display.
 */
package capture.internal;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.media.ImageReader;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Display;

import display.VirtualDisplayHolder;
import projection.ProjectionHost;
import kotlinx.coroutines.Job;

/**
 * Captures the default display through the host's projection into output.
 */
public final class ScreenCaptureManager {

    public final ProjectionHost host;
    public final DisplayManager displayManager;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final FrameSource frameSource = new FrameSource();
    public final VirtualDisplayHolder displayHolder = new VirtualDisplayHolder();
    public final FrameOutput output = new FrameOutput();
    /**
     * Volatile so a stopCapture on one thread is seen by readers on another without a lock.
     */
    public volatile boolean screenSharing;
    public Job resumeJob;
    public Job renderJob;

    public ScreenCaptureManager(Context context, ProjectionHost host) {
        this.host = host;
        frameSource.lock = new Object();
        frameSource.listener = new ThrottledImageListener(frameSource);
        frameSource.callback = new FrameDeliverer(this);
        frameSource.intervalMs = 100;
        displayManager = context.getSystemService(DisplayManager.class);
        displayManager.registerDisplayListener(new DisplayChangeListener(new LambdaCallback(displayManager, new CaptureAction(this, 1))), handler);
    }

    public boolean isConnected() {
        synchronized (displayHolder) {
            return displayHolder.display != null;
        }
    }

    /**
     * Makes the image reader at the display's size and the virtual display onto it.
     */
    public synchronized void connect() {
        // Metrics are read before the locks; host.projection must already be set, or
        // createVirtualDisplay is called on null and throws a NullPointerException.
        DisplayMetrics metrics = displayMetrics();

        synchronized (displayHolder) {
            ImageReader reader = frameSource.createImageReader(metrics.widthPixels, metrics.heightPixels, handler);
            displayHolder.display = host.projection.createVirtualDisplay("ScreenCapture", metrics.widthPixels, metrics.heightPixels,
                    metrics.densityDpi, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, reader.getSurface(), null, handler);
        }

        // The flag turns true only after the display is stored, and outside the displayHolder
        // lock.
        screenSharing = true;
    }

    public void stopCapture() {
        screenSharing = false;
    }

    public void onFrame(int width, int height, int rowStride, byte[] buffer) {
        output.set(width, height, rowStride, buffer);
    }

    DisplayMetrics displayMetrics() {
        DisplayMetrics metrics = new DisplayMetrics();
        // getRealMetrics reports the full display size, system bars included, so the capture
        // covers the whole screen.
        displayManager.getDisplay(Display.DEFAULT_DISPLAY).getRealMetrics(metrics);
        return metrics;
    }
}
