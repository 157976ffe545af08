/*
 * Takes the newest frame from the frame source's reader each time one is available. At most once
 * per intervalMs, it copies the first plane into a reusable byte array and hands it, with width,
 * height and row stride, to the frame source's callback. All the work runs under the frame source
 * lock, so it never overlaps releaseResources or createImageReader.
 */
package capture.internal;

import android.media.Image;
import android.media.ImageReader;
import android.util.Log;

public final class ThrottledImageListener implements ImageReader.OnImageAvailableListener {

    /**
     * Time of the last delivered frame. It is set at construction, so a frame arriving soon after
     * that waits out a full interval.
     */
    public long lastCaptureTime;
    public final FrameSource frameSource;

    public ThrottledImageListener(FrameSource frameSource){

        this.frameSource = frameSource;

        lastCaptureTime = System.currentTimeMillis();
    }


    @Override
    public void onImageAvailable(ImageReader imageReader) {


        try {

            synchronized (frameSource.lock) {

                if (frameSource.image != null) {

                    // The held image is closed first, so that together with the new one no more
                    // than the reader's limit of two are open.
                    frameSource.image.close();
                }

                frameSource.image = null;

                ImageReader reader =  frameSource.reader;

                // acquireLatestImage skips older queued frames. With no reader, nothing is
                // acquired.
                frameSource.image = (reader != null) ?  reader.acquireLatestImage() : null;

                long currentTime = System.currentTimeMillis();

                long elapsedTime = currentTime - lastCaptureTime;

                // Example: with intervalMs 100 and the last delivery 40 ms ago, remainingTime is
                // 60, so the thread sleeps 60 ms and this frame is not delivered.
                long remainingTime = frameSource.intervalMs - elapsedTime;

                // deliver at most one frame per interval, otherwise wait out the rest of it
                if (remainingTime <= 0) {

                    // The timestamp is updated before the null check, so a missing image still
                    // starts a new interval.
                    lastCaptureTime = System.currentTimeMillis();


                    if (frameSource.image == null) {

                        Log.d("Varnel Log", Thread.currentThread().getStackTrace()[4].getMethodName()+"  :  lastimg is Null");
                        return;
                    }

                    Image.Plane[] images = frameSource.image.getPlanes();

                    // The buffer is reallocated only when the plane capacity changes, such as
                    // after a size change, and is reused otherwise.
                    if (frameSource.buffer == null || frameSource.buffer.length != images[0].getBuffer().capacity())
                        frameSource.buffer = new byte[images[0].getBuffer().capacity()];

                    if (frameSource.buffer != null)
                        images[0].getBuffer().get(frameSource.buffer);

                    FrameDeliverer callbackVar =  frameSource.callback;

                    if (callbackVar != null)
                        callbackVar.deliverFrame(frameSource.buffer, frameSource.image.getWidth(), frameSource.image.getHeight(), images[0].getRowStride());

                } else {

                    // The sleep happens while the frame source lock is held, so other code that
                    // takes the lock waits as well.
                    Thread.sleep(remainingTime);
                }

            }

        }catch (Throwable th){

            // Rethrows the throwable unchanged, including the checked InterruptedException that
            // sleep can raise.
            throw sneakyThrow(th);
        }
    }

    // rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        // The cast to T is erased, so there is no runtime check and the original throwable
        // propagates.
        throw (T) th;
    }

}
