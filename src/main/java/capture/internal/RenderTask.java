package capture.internal;

import android.hardware.display.VirtualDisplay;
import android.media.ImageReader;
import android.util.DisplayMetrics;

/**
 * Re-creates the image reader at the display's new size and moves the virtual display onto it.
 */
public final class RenderTask extends c1.c_2 {

    public final ScreenCaptureManager manager;

    public RenderTask(ScreenCaptureManager manager, a1.d_2 completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public Object invokeSuspend(Object result) {
        DisplayMetrics metrics = manager.displayMetrics();

        // Same lock order as CaptureAction: displayHolder, then frameSource.lock.
        synchronized (manager.displayHolder) {
            VirtualDisplay virtualDisplay = (VirtualDisplay) manager.displayHolder.display;

            if (virtualDisplay != null) {
                ImageReader reader = manager.frameSource.createImageReader(metrics.widthPixels, metrics.heightPixels, manager.handler);
                virtualDisplay.resize(metrics.widthPixels, metrics.heightPixels, metrics.densityDpi);
                virtualDisplay.setSurface(reader.getSurface());
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
