/*
 * Passes one captured frame to the capture manager, unboxing the size arguments and calling
 * onFrame while holding the frame source lock.
 */
package capture.internal;

public final class FrameDeliverer extends kotlin.jvm.internal.Lambda implements kotlin.Function
{

    public final ScreenCaptureManager manager;

    public FrameDeliverer(ScreenCaptureManager manager){

        // Arity 4 matches the four arguments of deliverFrame.
        super(4);

        this.manager = manager;
    }


    public final void deliverFrame(Object buff, Integer width, Integer height, Integer rowStride) {

        byte[] buff2 = (byte[]) buff;
        // Unboxing throws NullPointerException if any of the size arguments is null.
        int width2 = width;
        int height2 = height;
        int rowStride2 = rowStride;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buff2, "buff");

        ScreenCaptureManager manager = this.manager;

        // The listener calls this while already holding this lock, and Java monitors are
        // reentrant, so this does not block.
        synchronized (manager.frameSource.lock) {

            manager.onFrame(width2, height2, rowStride2, buff2);
        }


    }

}
