package unnamed;

import android.media.ImageReader;

/**
 * Implementation of an OnImageAvailableListener, which is used to register for image availability
 * callbacks.
 */
public final class ImageAvailableListener
    implements ImageReader.OnImageAvailableListener {

  // The underlying listener that this wrapper delegates to.
  public final ImageAvailableSink listener;

  /**
   * Adapts the sink to ImageReader's listener interface.
   */
  public ImageAvailableListener(ImageAvailableSink listener) {
    this.listener = listener;
  }

  /**
   * The reader argument is not passed on; the sink only learns that an image is ready.
   */
  @Override
  public final void onImageAvailable(ImageReader reader) {
    listener.onAvailable();
  }
}
