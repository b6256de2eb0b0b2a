package unnamed;

/**
 * Returns its slot to the owning reader exactly once, even if close() is called repeatedly.
 */
final class LimitedImageProxy extends ForwardingImageProxy {

    final MaxAcquisitionImageReader owner;

    private boolean closed = false;

    public LimitedImageProxy(MaxAcquisitionImageReader owner, CameraImage image) {
        super(image);
        this.owner = owner;
    }

    @Override
    public void close() {
        // Image is only closed by the first close request
        boolean closeImage;
        MaxAcquisitionImageReader reader = this.owner;
        synchronized (reader.lock) {
            // The flag is checked and set under the owner's lock so only one caller closes the
            // image.
            if (!closed) {
                closeImage = true;
                closed = true;
            } else {
                closeImage = false;
            }
        }
        if (closeImage) {
            super.close();
            // After closing the underlying image, decrement the owner's acquired image count and
            // allow for acquisition of another image.
            reader = this.owner;
            synchronized (reader.lock) {
                // The count drops only after the image is closed, so a new acquisition cannot
                // overlap a buffer that is still held.
                reader.acquiredCount--;
            }
        }
    }
}
