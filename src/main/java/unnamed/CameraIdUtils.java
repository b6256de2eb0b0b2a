package unnamed;

import android.util.Size;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/** Conversions between the app's camera types and the platform's. */
public final class CameraIdUtils {
  private CameraIdUtils() {}

  /** The id that the platform's camera manager knows the camera by. */
  public static String toCamera2Id(CameraId cameraId) {
    return cameraId.id;
  }

  /** The platform's sizes as the app's, in their order. */
  public static List<Size2> toSizeList(Size[] sizes) {
    List<Size2> list = new ArrayList<>(sizes.length);
    for (Size size : sizes) {
      list.add(Size2.of(size));
    }
    return list;
  }

  /** A stream over the buffer's remaining bytes that can be marked and reset. */
  public static InputStream openStream(ByteBuffer buffer) {
    return new ByteBufferInputStream(buffer);
  }
}
