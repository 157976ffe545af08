/*
 * Runs as a coroutine body with no suspension point: invoke builds a fresh task through create and
 * runs invokeSuspend at once. It reads the default display's current real metrics; only if a
 * virtual display is held does it make a new image reader at that size, resize the display and
 * point it at the reader's surface.
 */
package capture.internal;

import android.hardware.display.VirtualDisplay;
import android.media.ImageReader;
import android.util.DisplayMetrics;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Re-creates the image reader at the display's new size and moves the virtual display onto it.
 */
public final class RenderTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ScreenCaptureManager manager;

    public RenderTask(ScreenCaptureManager manager, Continuation completion) {
        super(2, completion);
        this.manager = manager;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new RenderTask(manager, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((RenderTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        DisplayMetrics metrics = manager.displayMetrics();

        // Same lock order as CaptureAction: displayHolder, then frameSource.lock.
        synchronized (manager.displayHolder) {
            VirtualDisplay virtualDisplay = (VirtualDisplay) manager.displayHolder.display;

            // With no virtual display yet, the size change is dropped; connect reads fresh metrics
            // itself when it runs.
            if (virtualDisplay != null) {
                ImageReader reader = manager.frameSource.createImageReader(metrics.widthPixels, metrics.heightPixels, manager.handler);
                // Width, height and density all come from the one metrics read, so the display and
                // the new reader get the same size.
                virtualDisplay.resize(metrics.widthPixels, metrics.heightPixels, metrics.densityDpi);
                virtualDisplay.setSurface(reader.getSurface());
            }
        }

        return Unit.INSTANCE;
    }
}
