/*
 * Builds the EXIF metadata for a captured image and supplies static helpers that edit its
 * orientation tag. buildExifInterface takes an interface from the provider and writes three
 * timestamp tags from the shutter-click time. In non-release builds it also writes a maker-notes
 * string, and it then passes size, orientation and capture metadata to ExifUtils.setImageTags.
 * createExifInterface is its shorthand for a present capture at CLOCKWISE_0. normalizeOrientation
 * reads the orientation tag and rewrites it through setOrAddExifTag, which changes the existing
 * entry in place when that entry accepts the value and otherwise takes a fallback path.
 */
package unnamed;

import com.google.android.libraries.camera.exif.ExifInterface;

import java.util.Map;
import java.util.Optional;
import java.util.TimeZone;

public final class ExifInterfaceFactory {
  private static final Logger2 LOGGER = Logger2.forClassName("com/google/android/apps/cameralite/processing/common/ExifInterfaceCreationUtils");

  /**
   * buildExifInterface calls get() once per call and returns that instance after filling it in.
   */
  private final Provider6<ExifInterface> exifInterfaceProvider;
  /**
   * Compared against BuildType.RELEASE; any other value turns on the maker-notes tag.
   */
  private final BuildType buildType;

  public ExifInterfaceFactory(
      Provider6<ExifInterface> exifInterfaceProvider, BuildType buildType) {
    this.exifInterfaceProvider = exifInterfaceProvider;
    this.buildType = buildType;
  }

  /**
   * Swaps the orientation tag with its paired value (1 and 2, 3 and 4, 5 and 6, 7 and 8); an unset
   * orientation is treated as 1.
   */
  public static void normalizeOrientation(ExifInterface originalExif) {
    Integer orientationProp =
        originalExif.j(ExifInterface.j);
    // A null or 0 tag reads as 1, so an image without orientation ends up written as 2; for
    // example, 6 becomes 5 and 3 becomes 4.
    int orientationStatus =
        isOrientationUnset(orientationProp) ? 1 : orientationProp;
    switch (orientationStatus) {
      case 1:
        {
          setOrAddExifTag(originalExif, ExifInterface.j, (short) 2);
          break;
        }
      case 2:
        {
          setOrAddExifTag(originalExif, ExifInterface.j, (short) 1);
          break;
        }
      case 3:
        {
          setOrAddExifTag(originalExif, ExifInterface.j, (short) 4);
          break;
        }
      case 4:
        {
          setOrAddExifTag(originalExif, ExifInterface.j, (short) 3);
          break;
        }
      case 5:
        {
          setOrAddExifTag(originalExif, ExifInterface.j, (short) 6);
          break;
        }
      case 6:
        {
          setOrAddExifTag(originalExif, ExifInterface.j, (short) 5);
          break;
        }
      case 7:
        {
          setOrAddExifTag(originalExif, ExifInterface.j, (short) 8);
          break;
        }
      case 8:
        {
          setOrAddExifTag(originalExif, ExifInterface.j, (short) 7);
          break;
        }
      default:
        {
          // Other orientation values are left unchanged.
        }
    }
  }

  /**
   * Both null and 0 count as unset, so callers treat a zero tag the same as a missing one.
   */
  public static boolean isOrientationUnset(Integer orientation) {
    return orientation == null || orientation.intValue() == 0;
  }

  private static void setOrAddExifTag(ExifInterface exifInterface, int tagId, Object tagValue) {
    // The existing entry is looked up first so its value can be changed in place through setValue.
    ExifEntry targetTag =
        exifInterface.h(
            tagId, exifInterface.e(tagId));
    // The fallback runs when no entry came back or when setValue returned false for this value; a
    // null result from the fallback is logged.
    if (targetTag == null || !targetTag.setValue(tagValue)) {
      ExifEntry newExifTag = exifInterface.a(tagId, tagValue);
      if (newExifTag == null) {
        LogHelper.logAt(
            LOGGER.entry(),
            "Cannot create new Exif Tag",
            "com/google/android/apps/cameralite/processing/common/ExifInterfaceCreationUtils",
            "setOrAddExifTag",
            '\u00fb',
            "ExifInterfaceCreationUtils.java");
      }
      exifInterface.r(newExifTag);
    }
  }

  public final ExifInterface createExifInterface(
      PreCaptureProperty shotParams, CaptureData input, int width, int height,
      kfe<HdrProcessingKey, String> exifMakerNotes) {
      // Optional.of throws NullPointerException when input is null, so this path needs a capture;
      // rotation is fixed at CLOCKWISE_0.
      return buildExifInterface(shotParams, Optional.of(input), DeviceOrientation.CLOCKWISE_0, width, height, exifMakerNotes);
  }

  public final ExifInterface buildExifInterface(
      PreCaptureProperty shotParams,
      Optional<CaptureData> captureData,
      DeviceOrientation metadataOrientation,
      int width,
      int height,
      kfe<HdrProcessingKey, String> exifMakerNotes) {
    int exifUtilsMarker = ExifUtils.MARKER;
    ExifInterface exifInterface = exifInterfaceProvider.get();
    long capturedTimestamp = shotParams.shutterClickCurrentTimeMs;
    // A timestamp of 0 or less skips all three tags, leaving them as the provided interface had
    // them.
    if (capturedTimestamp > 0) {
      // Set the date and time tags from the shutter click time.
      exifInterface.q(
          ExifInterface.s,
          capturedTimestamp,
          TimeZone.getDefault());
      exifInterface.q(
          ExifInterface.M,
          capturedTimestamp,
          TimeZone.getDefault());
      exifInterface.q(
          ExifInterface.N,
          capturedTimestamp,
          TimeZone.getDefault());
    }
    if (!BuildType.RELEASE.equals(buildType)) {
      // Outside release builds, write the maker notes as "key:value" pairs joined by '#'.
      StringBuilder debugInfo = new StringBuilder();
      for (Map.Entry<HdrProcessingKey, String> entry : exifMakerNotes.entrySet()) {
        if (debugInfo.length() > 0) {
          debugInfo.append('#');
        }
        // Entries follow the map's iteration order; for example, HDR_IS_RECOMPUTE_AE_APPLIED=true
        // then HDR_ALIGNMENT_OUTPUT_COUNT=3 gives
        // "HDR_IS_RECOMPUTE_AE_APPLIED:true#HDR_ALIGNMENT_OUTPUT_COUNT:3", and an empty map writes
        // an empty string.
        debugInfo.append(String.format("%s:%s", entry.getKey(), entry.getValue()));
      }
      ExifUtils.setStringTag(
          ExifInterface.ab,
          debugInfo.toString(),
          exifInterface);
    }
    // With a capture, its metadata is handed on wrapped in Optional.of, which requires it to be
    // non-null; without one, the image tags are written from width, height and orientation with an
    // empty Optional.
    if (captureData.isPresent()) {
      CaptureData data = captureData.get();
      ExifUtils.setImageTags(
          width,
          height,
          metadataOrientation,
          TouchState.fromOptional(Optional.of(data.metadata)),
          exifInterface);
    } else {
      ExifUtils.setImageTags(
          width,
          height,
          metadataOrientation,
          TouchState.fromOptional(Optional.empty()),
          exifInterface);
    }
    return exifInterface;
  }
}
