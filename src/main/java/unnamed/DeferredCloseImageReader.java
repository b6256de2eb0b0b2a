package unnamed;

import android.os.Handler;

/**
 * A wrapper for an ImageReaderProxy that counts the number of ImageProxy's issued through
 * acquireLatestImage and acquireNextImage and only invokes close() on the underlying
 * ImageReaderProxy after all ImageProxy have been completed via close().
 */
public final class DeferredCloseImageReader extends ForwardingImageReaderProxy
    implements ImageReaderProxy {

    /**
     * Shared with CountingImageProxy and GatedImageAvailableListener, which also read and change
     * the fields below.
     */
    public final Object lock = new Object();

    private boolean closed = false;

    /**
     * Once closing or closed is set, both acquire methods return null and close() returns at once.
     */
    public boolean closing;

    public int acquiredCount = 0;

    public DeferredCloseImageReader(ImageReaderProxy imageReaderProxy) {
        super(imageReaderProxy);
    }

    @Override
    public CameraImage acquireNextImage() {
        synchronized (lock) {
            if (closing || closed) {
                return null;
            }
            CameraImage image = super.acquireNextImage();
            if (image != null) {
                // Counted only for non-null images, so the count matches the number of
                // CountingImageProxy instances issued.
                acquiredCount++;
                return new CountingImageProxy(this, image);
            } else {
                return null;
            }
        }
    }

    @Override
    public CameraImage acquireLatestImage() {
        synchronized (lock) {
            if (closing || closed) {
                return null;
            }
            CameraImage image = super.acquireLatestImage();
            if (image != null) {
                acquiredCount++;
                return new CountingImageProxy(this, image);
            } else {
                return null;
            }
        }
    }

    @Override
    public void close() {
        synchronized (lock) {
            if (closed || closing) {
                return;
            }
            // Setting closing first stops new acquisitions, so the outstanding count can only fall
            // from here on.
            closing = true;
            // Ensure that the underlying ImageReader closes when image queue is drained
            closeWhenIdle();
        }
    }

    @Override
    public void setListener(
        ImageAvailableSink listener,
        Handler handler
    ) {
        // Wrapped so that images arriving during closing are drained instead of reported to the
        // client.
        super.setListener(new GatedImageAvailableListener(this, listener), handler);
    }

    /**
     * Closes the underlying ImageReaderProxy when all outstanding ImageProxy have been
     * completed by the client through close().
     */
    public void closeWhenIdle() {
        if (closed) {
            return;
        }
        if (acquiredCount == 0) {
            closed = true;
            super.close();
        } else {
            // Drain the next image before releasing the delegate.
            CameraImage image = super.acquireNextImage();
            if (image != null) {
                image.close();
            }
            discard();
        }
    }
}
