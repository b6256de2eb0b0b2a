package unnamed;

import android.media.Image;

/**
 * A camera image to be processed into a bitmap of the given size (ImageProcessor3: JPEG only),
 * turned by its rotation in degrees and mirrored for the front camera.
 */
public final class ImageSnapshot extends Frame {
    public final Image image;
    public final int rotation;
    public final boolean mirrored;
    public final long timestamp;
    public final int width;
    public final int height;

    public ImageSnapshot(Image image, int rotation, boolean mirrored, long timestamp, int width, int height) {
        this.image = image;
        this.rotation = rotation;
        this.mirrored = mirrored;
        this.timestamp = timestamp;
        this.width = width;
        this.height = height;
    }

    @Override
    public final float getHorizontalFieldOfView() {
        return Float.NaN;
    }

    @Override
    public final float getVerticalFieldOfView() {
        return Float.NaN;
    }

    @Override
    public final long getTimestamp() {
        return timestamp;
    }

    @Override
    public final Integer getWidth() {
        return width;
    }

    @Override
    public final Integer getHeight() {
        return height;
    }

    @Override
    public final int getRotation() {
        return rotation;
    }

    @Override
    public final boolean isMirrored() {
        return mirrored;
    }
}
