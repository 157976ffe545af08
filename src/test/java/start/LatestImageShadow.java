package start;

import android.media.Image;
import android.media.ImageReader;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowNativeImageReader;

/**
 * Robolectric's native ImageReader never runs out of images, so acquireLatestImage, which acquires
 * until none is left, never returns: here it gives the next image.
 */
@Implements(value = ImageReader.class, isInAndroidSdk = false, callNativeMethodsByDefault = true)
public class LatestImageShadow extends ShadowNativeImageReader {

    @RealObject private ImageReader reader;

    @Implementation
    protected Image acquireLatestImage() {
        return reader.acquireNextImage();
    }
}
