package unnamed;

import android.hardware.camera2.CaptureResult;

import com.google.android.libraries.camera.exif.ExifInterface;

/** Writes single Exif tags, and the size and orientation tags of an image. */
public final class ExifUtils {
  /** Read by the Exif builders before they write; it holds no setting. */
  public static final int MARKER = 0;

  private ExifUtils() {}

  /** Sets a text tag; a tag that the Exif data doesn't keep is left out. */
  public static void setStringTag(int tagId, String value, ExifInterface exifInterface) {
    exifInterface.r(exifInterface.a(tagId, value));
  }

  /**
   * Sets the width, height and orientation tags. The orientation is the JPEG orientation of the
   * capture's metadata where it holds one, else the given orientation.
   */
  public static void setImageTags(int width, int height, DeviceOrientation orientation,
      kao<CameraCaptureResult> metadata, ExifInterface exifInterface) {
    int degrees = orientation.degrees;
    if (metadata.b()) {
      Integer jpegOrientation = metadata.a().getResult(CaptureResult.JPEG_ORIENTATION);
      if (jpegOrientation != null) {
        degrees = jpegOrientation;
      }
    }
    exifInterface.r(exifInterface.a(ExifInterface.IMAGE_WIDTH, width));
    exifInterface.r(exifInterface.a(ExifInterface.IMAGE_LENGTH, height));
    exifInterface.r(exifInterface.a(ExifInterface.j, (short) toExifOrientation(degrees)));
  }

  /** The Exif orientation of a clockwise rotation: 1, 6, 3 or 8 for 0, 90, 180 and 270 degrees. */
  static int toExifOrientation(int degrees) {
    switch (DeviceOrientation.fromDegreesWrapped(degrees)) {
      case CLOCKWISE_90:
        return 6;
      case CLOCKWISE_180:
        return 3;
      case CLOCKWISE_270:
        return 8;
      default:
        return 1;
    }
  }
}
