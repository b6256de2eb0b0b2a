/*
 * Wraps a camera Image and copies its format, width, height and timestamp at construction, so
 * those getters return stored fields and do not read the image again. Planes are read once, on the
 * first planes() call, using double-checked locking on a volatile field, and are then cached as
 * PlaneData. close and unwrap share that same lock. Equality and hash use only the four copied
 * values, so any CameraImage with matching values compares equal.
 */
package unnamed;

import android.media.Image;

import java.util.Arrays;
import java.util.List;

/** Implementation of an Image, which provides access to a pixel buffer from a camera capture. */
public final class ImageWrapper implements CameraImage, Unwrappable<Image> {

  // Lock for managing thread safety.
  private final Object lock = new Object();

  // The underlying Camera2 Image instance.
  private final Image image;

  // Cached immutable fields.
  private final int format;
  private final int width;
  private final int height;
  private final long timestamp;

  // Stores the planes of the image. Lazily retrieved.
  private volatile FrameStoreHandle<PlaneData> planes;

  public ImageWrapper(Image image) {
    this.image = image;
    this.format = image.getFormat();
    this.width = image.getWidth();
    this.height = image.getHeight();
    this.timestamp = image.getTimestamp();
  }

  @Override
  public final ValueHolder<Image> unwrap() {
    synchronized (lock) {
      return new ValueHolder<>(image);
    }
  }

  @Override
  public final int getFormat() {
    return format;
  }

  @Override
  public final int getHeight() {
    return height;
  }

  @Override
  public final void close() {
    synchronized (lock) {
      image.close();
    }
  }

  @Override
  public final List<PlaneData> planes() {
    FrameStoreHandle<PlaneData> planesRef = planes;
    // The fast path reads the volatile field without locking; the second read under the lock stops
    // two threads from both building the list.
    if (planesRef == null) {
      synchronized (lock) {
        planesRef = planes;
        if (planesRef == null) {
          Image.Plane[] planesSrc = image.getPlanes();
          // A null plane array becomes an empty list rather than null.
          if (planesSrc == null) {
            planesRef = FrameStoreHandle.empty();
          } else {
            keu<PlaneData> planesBuilder = new keu<>();
            for (Image.Plane plane : planesSrc) {
              planesBuilder.add(new PlaneData(plane));
            }
            planesRef = planesBuilder.build();
          }
          // The field is written only after the list is complete, so the volatile write never
          // exposes a partly built list.
          planes = planesRef;
        }
      }
    }
    return planesRef;
  }

  @Override
  public final long getTimestamp() {
    return timestamp;
  }

  /**
   * Equality spans any CameraImage implementation and compares format, size and timestamp only,
   * never pixel contents.
   */
  @Override
  public final boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (!(obj instanceof CameraImage)) {
      return false;
    }
    CameraImage imageData = (CameraImage) obj;
    return imageData.getFormat() == format
        && imageData.getWidth() == width
        && imageData.getHeight() == height
        && imageData.getTimestamp() == timestamp;
  }

  @Override
  public final int getWidth() {
    return width;
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[] {format, width, height, timestamp});
  }

  @Override
  public final String toString() {
    String formatStr = EventInfo.formatToString(format);
    // A capacity of 39 covers "Image-", "w", "-", up to 11 characters of width and 20 of
    // timestamp; formatStr "F", width 640 and timestamp 123 give "Image-Fw640-123".
    return new StringBuilder(String.valueOf(formatStr).length() + 39)
        .append("Image-")
        .append(formatStr)
        .append("w")
        .append(width)
        .append("-")
        .append(timestamp)
        .toString();
  }
}
