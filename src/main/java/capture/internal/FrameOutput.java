package capture.internal;

/**
 * Keeps the newest frame: its size and its RGBA rows without the row padding.
 */
public final class FrameOutput {

    public int width;
    public int height;
    public byte[] pixels;

    public synchronized void set(int width, int height, int rowStride, byte[] buffer) {
        int rowBytes = width * 4;
        byte[] rows = new byte[rowBytes * height];

        for (int row = 0; row < height; row++)
            System.arraycopy(buffer, row * rowStride, rows, row * rowBytes, rowBytes);

        this.width = width;
        this.height = height;
        this.pixels = rows;
    }

    public synchronized void release() {
        this.width = 0;
        this.height = 0;
        this.pixels = null;
    }
}
