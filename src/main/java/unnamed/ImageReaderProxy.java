package unnamed;

import android.os.Handler;
import android.view.Surface;

/** A source of camera images, as android.media.ImageReader holds them. */
public interface ImageReaderProxy extends AutoCloseable {

  /** The newest image, dropping older ones; null when none is queued. */
  CameraImage acquireLatestImage();

  /** The oldest queued image; null when none is queued. */
  CameraImage acquireNextImage();

  /** Frees the buffers that no acquired image holds. */
  void discard();

  @Override
  void close();

  int getHeight();

  int getImageFormat();

  int getMaxImages();

  Surface getSurface();

  int getWidth();

  void setListener(ImageAvailableSink listener, Handler handler);
}
