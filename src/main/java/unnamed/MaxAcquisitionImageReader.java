/*
 * Caps open images at getMaxImages. Each acquire checks the count under lock, and every image
 * returned is wrapped in a LimitedImageProxy whose first close lowers the count.
 */
package unnamed;

public final class MaxAcquisitionImageReader extends ForwardingImageReaderProxy {

    public final Object lock = new Object();

    public int acquiredCount = 0;

    public MaxAcquisitionImageReader(ImageReaderProxy imageReaderProxy) {
        super(imageReaderProxy);
    }

    @Override
    public CameraImage acquireNextImage() {
        synchronized (lock) {
            // Example: with a maximum of 2 and two wrappers still open, both acquire methods
            // return null until one is closed.
            boolean maxImagesAcquired = (acquiredCount == getMaxImages());
            if (maxImagesAcquired) {
                // Image reader cannot acquire any more images. Return null.
                return null;
            } else {
                // The delegate acquire runs inside the lock, so the check, the acquire and the
                // increment cannot interleave with another acquire.
                CameraImage image = super.acquireNextImage();
                return wrap(image);
            }
        }
    }

    @Override
    public CameraImage acquireLatestImage() {
        synchronized (lock) {
            boolean maxImagesAcquired = (acquiredCount == getMaxImages());
            if (maxImagesAcquired) {
                // Image reader cannot acquire any more images. Return null.
                return null;
            } else {
                CameraImage image = super.acquireLatestImage();
                return wrap(image);
            }
        }
    }

    private CameraImage wrap(CameraImage image) {
        // When the delegate has no image, the count is left unchanged.
        if (image == null) {
            return null;
        }
        acquiredCount++;
        return new LimitedImageProxy(this, image);
    }
}
