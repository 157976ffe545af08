package capture.internal;

import android.hardware.display.VirtualDisplay;

import display.VirtualDisplayHolder;

import t1.D_2;
import t1.V_2;
import t1.x_2;

/**
 * kind 0 tears down capture and restarts the resume job if sharing was on. kind 1 restarts the
 * render job while sharing. Any other kind connects if not yet connected.
 */
public final class CaptureAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0
{

    public final ScreenCaptureManager manager;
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

                ScreenCaptureManager manager = this.manager;

                // Lock order is manager, then displayHolder, then frameSource.lock inside
                // releaseResources. Other code taking these locks must keep this order.
                synchronized (manager)
                {

                    // The flag is read before stopCapture, so the restart decision reflects the
                    // state before the stop.
                    boolean isScreenSharing = manager.screenSharing;

                    manager.stopCapture();

                    VirtualDisplayHolder displayHolder = manager.displayHolder;

                    synchronized (displayHolder)
                    {

                        VirtualDisplay virtualDisplay = (VirtualDisplay) displayHolder.display;

                        if (virtualDisplay != null)
                            virtualDisplay.release();


                        // Clearing the field keeps a second teardown from releasing the same
                        // display again.
                        displayHolder.display = null;

                    }

                    manager.frameSource.releaseResources();

                    manager.output.release();

                    // restart the resume job while sharing is still on
                    if (isScreenSharing) {
                        // The old job is ended before the new one is stored, so at most one job is
                        // referenced.
                        V_2 resumeJob = manager.resumeJob;

                        if (resumeJob != null) {
                            resumeJob.a(null);
                        }

                        manager.resumeJob = x_2.k(x_2.a(D_2.b), 0, new ResumeTask(manager, null), 3);
                    }

                }


                return kotlin.Unit.INSTANCE;
            }

            case (1): {

                ScreenCaptureManager manager = this.manager;


                // Unlike kind 0, this path does not lock manager.
                boolean isScreenSharing = manager.screenSharing;

                if (isScreenSharing) {

                    V_2 renderJob = manager.renderJob;

                    if (renderJob != null) {
                        renderJob.a(null);
                    }

                    manager.renderJob = x_2.k(x_2.a(D_2.b), 0, new RenderTask(manager, null), 3);

                }


                return kotlin.Unit.INSTANCE;
            }

            default: {


                ScreenCaptureManager manager = this.manager;


                boolean isConnected = manager.isConnected();


                if (!isConnected) {

                    manager.connect();
                }


                return kotlin.Unit.INSTANCE;
            }
        }

    }

}
