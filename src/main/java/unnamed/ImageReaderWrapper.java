/*
 * Adapts an ImageReader to ImageReaderProxy, running every reader call under one private lock.
 * Acquired images come back as ImageWrapper, or as null when none is ready. The constructor flag
 * decides how discard frees unused buffers: either directly on the reader, or through CompatUtils
 * with runtime errors swallowed.
 */
package unnamed;

import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.view.Surface;

/**
 * Implementation of an ImageReader, which is used to acquire image buffers from the camera
 * framework.
 */
public final class ImageReaderWrapper implements ImageReaderProxy {

  // The underlying Camera2 ImageReader instance.
  private final ImageReader reader;

  // Whether discard() may call the reader's discardFreeBuffers directly.
  private final boolean discardFreeBuffersOnClose;

  // Lock guarding access to the reader.
  private final Object lock = new Object();

  public ImageReaderWrapper(ImageReader reader, boolean isMultiCam) {
    this.reader = reader;
    this.discardFreeBuffersOnClose = isMultiCam;
  }

  @Override
  public final CameraImage acquireLatestImage() {
    synchronized (lock) {
      // Camera2's acquireLatestImage jumps to the newest image and closes older queued ones;
      // acquireNextImage below takes them in order instead.
      Image image = reader.acquireLatestImage();
      // Null means no image is ready; it is returned as is, so callers must check it before use.
      if (image == null) {
        return null;
      }
      return new ImageWrapper(image);
    }
  }

  @Override
  public final CameraImage acquireNextImage() {
    synchronized (lock) {
      Image image = reader.acquireNextImage();
      if (image == null) {
        return null;
      }
      return new ImageWrapper(image);
    }
  }

  @Override
  public final void discard() {
    synchronized (lock) {
      if (discardFreeBuffersOnClose) {
        reader.discardFreeBuffers();
      } else {
        try {
          // Any RuntimeException from this path is swallowed, so discard does not fail on this
          // branch.
          CompatUtils.discardFreeBuffers(reader);
        } catch (RuntimeException e) {
          // Best effort; failures are ignored.
        }
      }
    }
  }

  @Override
  public final void close() {
    synchronized (lock) {
      reader.close();
    }
  }

  @Override
  public final int getHeight() {
    synchronized (lock) {
      return reader.getHeight();
    }
  }

  @Override
  public final int getImageFormat() {
    synchronized (lock) {
      return reader.getImageFormat();
    }
  }

  @Override
  public final int getMaxImages() {
    synchronized (lock) {
      return reader.getMaxImages();
    }
  }

  @Override
  public final Surface getSurface() {
    synchronized (lock) {
      return reader.getSurface();
    }
  }

  @Override
  public final int getWidth() {
    synchronized (lock) {
      return reader.getWidth();
    }
  }

  @Override
  public final void setListener(ImageAvailableSink listener, Handler handler) {
    synchronized (lock) {
      // Each call installs a new adapter in place of the previous listener; the adapter ignores
      // the reader and only calls onAvailable.
      reader.setOnImageAvailableListener(new ImageAvailableListener(listener), handler);
    }
  }

  @Override
  public final String toString() {
    kan tokens;
    // Only the reader lookup runs in this block; the getters below each take the lock themselves.
    synchronized (lock) {
      tokens = kbg.A(reader);
    }
    tokens.d("width", getWidth());
    tokens.d("height", getHeight());
    tokens.b("format", EventInfo.formatToString(getImageFormat()));
    tokens.d("max images", getMaxImages());
    return tokens.toString();
  }
}
