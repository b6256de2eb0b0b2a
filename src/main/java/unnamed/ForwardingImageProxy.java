/*
 * Wraps a CameraImage and returns the wrapped image's format, size, timestamp and planes
 * unchanged. close and toString go to the wrapped image as well, so closing the wrapper closes the
 * underlying image unless a subclass overrides close.
 */
package unnamed;

import java.util.List;

/** A CameraImage that hands each call on to another; subclasses change what they need. */
public abstract class ForwardingImageProxy implements CameraImage {

  private final CameraImage delegate;

  protected ForwardingImageProxy(CameraImage delegate) {
    this.delegate = delegate;
  }

  @Override
  public int getFormat() {
    return delegate.getFormat();
  }

  @Override
  public int getWidth() {
    return delegate.getWidth();
  }

  @Override
  public int getHeight() {
    return delegate.getHeight();
  }

  @Override
  public long getTimestamp() {
    return delegate.getTimestamp();
  }

  @Override
  public List<PlaneData> planes() {
    return delegate.planes();
  }

  @Override
  public void close() {
    delegate.close();
  }

  @Override
  public String toString() {
    return delegate.toString();
  }
}
