package unnamed;

import java.util.List;

/** An image that a camera stream delivers, as android.media.Image holds it; closing it frees its buffer. */
public interface CameraImage extends AutoCloseable {

  /** The format, one of android.graphics.ImageFormat's constants. */
  int getFormat();

  int getWidth();

  int getHeight();

  /** When the sensor began the exposure, in nanoseconds. */
  long getTimestamp();

  /** The image's planes, in the order that the format gives them. */
  List<PlaneData> planes();

  @Override
  void close();
}
