/*
 * Owns the ImageReader that receives screen frames, plus the latest Image and a reusable byte
 * array, all guarded by lock. createImageReader swaps in a new RGBA_8888 reader wired to listener,
 * and releaseResources closes everything. The listener fills image and buffer and passes them to
 * callback at most once per intervalMs.
 */
package capture.internal;

import android.graphics.PixelFormat;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.view.Surface;

public final class FrameSource {

    public ImageReader reader;
    /**
     * Must be set before any method runs, because synchronizing on a null lock throws
     * NullPointerException.
     */
    public Object lock;
    public byte[] buffer;
    public Image image;
    public ThrottledImageListener listener;
    public int width;
    public int height;
    public FrameDeliverer callback;
    /**
     * Minimum gap in milliseconds between delivered frames. A value of zero or less lets every
     * frame through.
     */
    public int intervalMs;

    public final void releaseResources()
    {
        synchronized (lock)
        {

            ImageReader imgReader = this.reader;

            if (imgReader != null)
            {

                // The reader's surface is released before the reader itself is closed.
                Surface surface = imgReader.getSurface();

                if (surface != null)
                    surface.release();
            }

            ImageReader imgReader2 = this.reader;

            if (imgReader2 != null)
                imgReader2.close();

            // With reader null, the listener acquires no image until a new reader is created.
            this.reader = null;

            Image image = this.image;

            if (image != null)
                image.close();

            this.image = null;

            // The next delivered frame allocates a fresh buffer.
            this.buffer = null;

        }
    }

    public final ImageReader createImageReader(int displayWidth, int displayHeight, Handler handler)
    {

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(handler, "handler");

        ImageReader reader = null;

        synchronized (lock)
        {

            ImageReader imgReader = this.reader;

            if (imgReader != null)
            {

                Surface surface = imgReader.getSurface();

                if (surface != null)
                    surface.release();
            }

            ImageReader imgReader2 = this.reader;

            if (imgReader2 != null)
                imgReader2.close();

            // maxImages is 2, which is why the listener closes its held image before acquiring the
            // next one.
            reader = ImageReader.newInstance(displayWidth, displayHeight, PixelFormat.RGBA_8888, 2);


            // Image callbacks run on the handler's thread, and the reader is published only after
            // the listener is attached.
            reader.setOnImageAvailableListener(this.listener, handler);

            this.reader = reader;

        }

        return reader;
    }
}
