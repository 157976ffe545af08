/*
 * Runs one of three capture steps on a ScreenCaptureManager, chosen by kind. Kind 0 tears capture
 * down: it stops capture, releases the virtual display, the frame source and the output, then
 * relaunches the resume task if sharing was on. Kind 1 relaunches the render task while sharing is
 * on. Any other kind connects the manager when it is not already connected.
 */
package capture.internal;

import android.hardware.display.VirtualDisplay;

import display.VirtualDisplayHolder;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class CaptureAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0
{

    public final ScreenCaptureManager manager;
    /**
     * Selects the branch in invoke: 0 for teardown, 1 for render restart, and any other value for
     * connect.
     */
    public final int kind;

    public CaptureAction(ScreenCaptureManager manager, int kind)
    {

        super(0);

        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public Object invoke()
    {

        switch (kind){

            case(0): {

                synchronized (manager)
                {

                    // Read before stopCapture so that the restart decision below uses the sharing
                    // state from before the teardown.
                    boolean isScreenSharing = manager.screenSharing;

                    manager.stopCapture();

                    VirtualDisplayHolder displayHolder = manager.displayHolder;

                    // Holds the holder's lock while the display is released and the field cleared,
                    // so the two steps happen together for others that lock the holder.
                    synchronized (displayHolder)
                    {

                        VirtualDisplay virtualDisplay = (VirtualDisplay) displayHolder.display;

                        if (virtualDisplay != null)
                            virtualDisplay.release();


                        // Cleared even when it was already null, so the holder is always left
                        // without a display after teardown.
                        displayHolder.display = null;

                    }

                    manager.frameSource.releaseResources();

                    manager.output.release();

                    // restart the resume job while sharing is still on
                    if (isScreenSharing) {
                        Job resumeJob = manager.resumeJob;

                        if (resumeJob != null) {
                            // The previous resume job is cancelled first, so the field only ever
                            // tracks the newest launched task.
                            resumeJob.cancel((CancellationException) null);
                        }

                        // Each launch builds a fresh scope on the IO dispatcher, and the job is
                        // stored so the next teardown can cancel it.
                        manager.resumeJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResumeTask(manager, null));
                    }

                }


                return kotlin.Unit.INSTANCE;
            }

            case (1): {


                // Unlike kind 0, this branch reads and replaces renderJob without locking the
                // manager.
                boolean isScreenSharing = manager.screenSharing;

                if (isScreenSharing) {

                    Job renderJob = manager.renderJob;

                    if (renderJob != null) {
                        renderJob.cancel((CancellationException) null);
                    }

                    manager.renderJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RenderTask(manager, null));

                }


                return kotlin.Unit.INSTANCE;
            }

            default: {



                // The connection check means that repeated calls with this kind do not connect
                // again once connected.
                if (!manager.isConnected()) {

                    manager.connect();
                }


                return kotlin.Unit.INSTANCE;
            }
        }

    }

}
