/*
 * Wraps an image reader so that an UnsupportedOperationException from either acquire method comes
 * back as null, the same result as when no image is available.
 */
package unnamed;

public final class SafeImageProxyWrapper extends ForwardingImageReaderProxy {

    public SafeImageProxyWrapper(ImageReaderProxy image) {
        super(image);
    }

    @Override
    public CameraImage acquireNextImage() {
        try {
            return super.acquireNextImage();
        } catch (UnsupportedOperationException e) {
            return null;
        }
    }

    @Override
    public CameraImage acquireLatestImage() {
        try {
            return super.acquireLatestImage();
        } catch (UnsupportedOperationException e) {
            return null;
        }
    }
}
