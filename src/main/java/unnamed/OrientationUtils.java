/*
 * Static helpers for orientation and image headers. They convert a display orientation into a
 * rotation relative to a camera sensor, read the system auto-rotate setting, and rotate a View.
 * They also search Slot collections, and ask a list of Glide ImageHeaderParsers, in order, for an
 * image's orientation or type. The stream variants first make the stream markable and mark it with
 * a 5 MB limit before handing it to the reader.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;
import android.view.View;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class OrientationUtils {
  public static int getDisplayRotation(DeviceOrientation displayOrientation, CameraCharacteristics2 cameraInfo) {
    int sensorOrientation = cameraInfo.getSensorOrientation();

    int orientationDegrees = displayOrientation.degrees;
    // For front lenses the display angle is negated as 360 - degrees. With sensor 270 and display
    // 90, a front lens gives (270 + 270) % 360 = 180 and a back lens gives (270 + 90) % 360 = 0.
    if (cameraInfo.getLensFacing() == CameraFacing.FRONT) {
      orientationDegrees = 360 - orientationDegrees;
    }
    return (sensorOrientation + orientationDegrees) % 360;
  }

  public static boolean isAutoRotateEnabled(Context context) {
    ContentResolver resolver = context.getContentResolver();
    // A missing setting defaults to 0, so only an explicit 1 counts as auto-rotate enabled.
    return Settings.System.getInt(resolver, Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
  }

  public static void applyRotation(View view, DeviceOrientation orientation) {

    // Switches on ordinal, not degrees. Ordinal 0 resets the rotation to 0, and ordinals 1 and 3
    // set 360 - degrees (90 gives 270). Any other ordinal leaves the view's rotation unchanged.
    switch (orientation.ordinal()) {
      case 0:
        view.setRotation(0);
        break;
      case 1:
      case 3:
        view.setRotation(360 - orientation.degrees);
        break;
      default:
        break;
    }
  }

  public static <T> Slot<T> findMatching(T value, List<? extends Slot> slots) {
    for (Slot<T> slot : slots) {
      // Matches by reference (==), so an equal but distinct object does not match; returns null
      // when no slot matches or the list is empty.
      if (slot.getValue() == value) {
        return slot;
      }
    }
    return null;
  }

  public static boolean anyHasValue(Iterable<? extends Slot> slots) {
    for (Slot<?> slot : slots) {
      // Stops at the first slot holding a value; an empty iterable gives false.
      if (slot.hasValue()) {
        return true;
      }
    }
    return false;
  }

  public static int getOrientationFromStream(
      List<ImageHeaderParser> parsers, InputStream is, ArrayPool byteArrayPool) throws IOException {
    // -1 means no orientation and is also the result when no parser finds one.
    if (is == null) {
      return -1;
    }

    // RecyclableBufferedInputStream supplies mark support, drawing its buffer from byteArrayPool.
    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }
    // The read limit is 5 * 1024 * 1024 = 5242880 bytes.
    is.mark(5 * 1024 * 1024);
    StreamOrientationReader orientationReader = new StreamOrientationReader(is, byteArrayPool);
    return findOrientation(parsers, orientationReader);
  }

  public static int findOrientation(List<ImageHeaderParser> parsers, ImageOrientationReader reader)
      throws IOException {
    // Parsers are tried in list order and the first result other than -1 wins; an empty list gives
    // -1.
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      int result = reader.readOrientation(parser);

      if (result != -1) {
        return result;
      }
    }
    return -1;
  }

  public static ImageHeaderParser.ImageType getImageType(
      List<ImageHeaderParser> parsers, InputStream is, ArrayPool byteArrayPool) throws IOException {
    // A null stream gives UNKNOWN without consulting any parser; the buffer variant below does the
    // same for a null buffer.
    if (is == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }

    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }
    is.mark(5 * 1024 * 1024);
    return findImageType(parsers, new StreamTypeReader(is));
  }

  public static ImageHeaderParser.ImageType getImageTypeFromBuffer(
      List<ImageHeaderParser> parsers, ByteBuffer buffer) throws IOException {
    if (buffer == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }

    return findImageType(parsers, new BufferTypeReader(buffer));
  }

  public static ImageHeaderParser.ImageType findImageType(List<ImageHeaderParser> parsers,
                                                          ImageTypeReader reader) throws IOException {
    // The first parser to report a type other than UNKNOWN decides; an empty list gives UNKNOWN.
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      ImageHeaderParser.ImageType type = reader.readType(parser);

      if (type != ImageHeaderParser.ImageType.UNKNOWN) {
        return type;
      }
    }
    return ImageHeaderParser.ImageType.UNKNOWN;
  }

}
