/*
 * Builds Exif metadata for a 4000x3000 shot turned a quarter clockwise and checks which tags the
 * factory writes. Both tests go through build, which wraps a shutter click time into a capture
 * property and passes one processing key. The first runs a development build under a fixed time
 * zone and reads back the size, orientation, date and maker note. The second shows a release build
 * with a zero click time dropping the maker note and the date while still writing the size.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.android.libraries.camera.exif.ExifInterface;
import java.nio.charset.StandardCharsets;
import java.util.Optional;
import java.util.TimeZone;
import org.junit.Test;

public final class ExifInterfaceFactoryTest {

  /**
   * Only the shutter click time varies between tests; every other capture property is fixed.
   */
  private static PreCaptureProperty shotAt(long shutterClickMs) {
    return new PreCaptureProperty(1, shutterClickMs, 0L, null, 0, null, null, Optional.empty(),
        false, null, null, null, null, null, 1.0f, null);
  }

  private static ExifInterface build(BuildType buildType, long shutterClickMs) {
    return new ExifInterfaceFactory(ExifInterface::new, buildType).buildExifInterface(
        shotAt(shutterClickMs), Optional.empty(), DeviceOrientation.CLOCKWISE_90, 4000, 3000,
        kfe.n(HdrProcessingKey.HDR_ALIGNMENT_OUTPUT_COUNT, "3"));
  }

  @Test
  public void shotExifHoldsSizeOrientationDateAndMakerNotes() {
    // The date tag is formatted in the default time zone, so the test pins it to two hours east of
    // UTC and restores the saved zone in the finally block, even if building throws, so later
    // tests keep their own zone.
    TimeZone saved = TimeZone.getDefault();
    TimeZone.setDefault(TimeZone.getTimeZone("GMT+02:00"));
    ExifInterface exif;
    try {
      exif = build(BuildType.DEV, 1700000000000L);
    } finally {
      TimeZone.setDefault(saved);
    }

    assertEquals(Integer.valueOf(4000), exif.j(ExifInterface.IMAGE_WIDTH));
    assertEquals(Integer.valueOf(3000), exif.j(ExifInterface.IMAGE_LENGTH));
    // A quarter turn clockwise is Exif orientation 6.
    assertEquals(Integer.valueOf(6), exif.j(ExifInterface.j));
    // The shutter click time, 2023-11-14 22:13:20 UTC, in the device's time zone.
    assertEquals("2023:11:15 00:13:20", exif.h(ExifInterface.s, exif.e(ExifInterface.s)).getValue());
    // The single processing key is written into the maker note as its name, a colon and its value,
    // encoded as UTF-8 bytes.
    assertArrayEquals("HDR_ALIGNMENT_OUTPUT_COUNT:3".getBytes(StandardCharsets.UTF_8),
        (byte[]) exif.h(ExifInterface.ab, exif.e(ExifInterface.ab)).getValue());
  }

  @Test
  public void releaseBuildsAndUnsetShutterTimesLeaveTheirTagsOut() {
    ExifInterface exif = build(BuildType.RELEASE, 0L);

    assertNull(exif.h(ExifInterface.ab, exif.e(ExifInterface.ab)));
    assertNull(exif.h(ExifInterface.s, exif.e(ExifInterface.s)));
    assertEquals(Integer.valueOf(4000), exif.j(ExifInterface.IMAGE_WIDTH));
  }
}
