/*
 * Wraps an ImageReaderProxy and sends every call to the wrapped reader with the same arguments,
 * returning its results unchanged. The calls cover acquiring and discarding images, closing, size,
 * format, max images, surface and listener setup. Acquired images are the wrapped reader's own,
 * not wrapped ones, and getSurface hands out the wrapped reader's surface, so producers write
 * straight into it.
 */
package unnamed;

import android.os.Handler;
import android.view.Surface;

/** An ImageReaderProxy that hands each call on to another; subclasses change what they need. */
public abstract class ForwardingImageReaderProxy implements ImageReaderProxy {

  private final ImageReaderProxy delegate;

  protected ForwardingImageReaderProxy(ImageReaderProxy delegate) {
    this.delegate = delegate;
  }

  @Override
  public CameraImage acquireLatestImage() {
    return delegate.acquireLatestImage();
  }

  @Override
  public CameraImage acquireNextImage() {
    return delegate.acquireNextImage();
  }

  @Override
  public void discard() {
    delegate.discard();
  }

  @Override
  public void close() {
    delegate.close();
  }

  @Override
  public int getHeight() {
    return delegate.getHeight();
  }

  @Override
  public int getImageFormat() {
    return delegate.getImageFormat();
  }

  @Override
  public int getMaxImages() {
    return delegate.getMaxImages();
  }

  @Override
  public Surface getSurface() {
    return delegate.getSurface();
  }

  @Override
  public int getWidth() {
    return delegate.getWidth();
  }

  @Override
  public void setListener(ImageAvailableSink listener, Handler handler) {
    // The listener and handler are registered on the wrapped reader itself. A subclass that must
    // see image arrivals has to override this method.
    delegate.setListener(listener, handler);
  }

  @Override
  public String toString() {
    return delegate.toString();
  }
}
