/*
 * Track-selection helpers for video and audio formats. They cover bit tests on a format-support
 * value, language-match scoring, comparisons where -1 means unknown, and pruning video formats
 * against the viewport they must fill. Every method except the constructor is static and keeps no
 * state between calls. The instance only holds parameters in an AtomicReference, so they can be
 * replaced as one value. isSuitable and isAudioFormatHandled both start with isFormatHandled, and
 * getFormatSupport relies on normalizeString.
 */
package unnamed;

import android.graphics.Point;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class TrackSelectionUtil extends ValueHolder6 {
  /**
   * Share of the scaled viewport size, per dimension, at which a format counts as filling the
   * viewport.
   */
  private static final float FRACTION_TO_CONSIDER_FULLSCREEN = 0.98f;

  public static final int[] emptyIntArray = new int[0];

  /**
   * Holds the current parameters so that a replacement is seen whole by other threads.
   */
  public final AtomicReference<ParcelableSettings> parametersReference;

  public TrackSelectionUtil(ParcelableSettings parameters) {
    parametersReference = new AtomicReference<>(parameters);
  }

  /** This method will check if audio format is appropriate. */
  public static boolean isAudioFormatHandled(RendererFormat format, int formatSupport,
      AudioConfiguration inputFormat, int maxAudioBitrate) {
    // Passing false accepts only masked support 4; channel count, language and sample rate must be
    // known and equal to the input's, while an unknown bitrate of -1 passes.
    return isFormatHandled(formatSupport, false)
        && (format.bitrate == -1 || format.bitrate <= maxAudioBitrate)
        && format.channelCount != -1 && format.channelCount == inputFormat.channelCount
        && format.language != null && TextUtils.equals(format.language, inputFormat.language)
        && format.sampleRate != -1 && format.sampleRate == inputFormat.sampleRate;
  }

  /**
   * Compares by sign only, so unlike subtraction it cannot overflow; e.g.
   * compareInts(Integer.MIN_VALUE, 1) is -1.
   */
  public static int compareInts(int first, int second) {
    if (first > second) {
      return 1;
    }
    return second > first ? -1 : 0;
  }

  /**
   * Returns {@code s}, or null if {@code s} is empty or null.
   */
  public static String normalizeString(String s) {
    String formatted = TextUtils.isEmpty(s) ? null : s;
    if (TextUtils.equals(formatted, "")) {
      return null;
    }
    return formatted;
  }

  public static List<Integer> getCandidateIndices(TrackGroupArray trackGroupArray, int maxWidth,
      int maxHeight, boolean orientationMayChange) {
    // Starts with every index, in order, as a candidate.
    ArrayList<Integer> candidateIndices = new ArrayList<>(trackGroupArray.length);
    for (int i = 0; i < trackGroupArray.length; i++) {
      candidateIndices.add(i);
    }
    // Integer.MAX_VALUE in either dimension means there is no viewport limit, so nothing is
    // pruned.
    if (maxWidth == Integer.MAX_VALUE || maxHeight == Integer.MAX_VALUE) {
      return candidateIndices;
    }
    int minPixelsToKeep = Integer.MAX_VALUE;
    for (int i = 0; i < trackGroupArray.length; i++) {
      RendererFormat format = trackGroupArray.trackGroups[i];
      // Formats without a positive width and height cannot set the threshold.
      if (format.width > 0 && format.height > 0) {
        int viewportWidth = maxWidth;
        int viewportHeight = maxHeight;
        if (orientationMayChange) {
          boolean isVideoLandscape = format.width > format.height;
          boolean isDisplayLandscape = maxWidth > maxHeight;
          if (isVideoLandscape != isDisplayLandscape) {
            // Use the rotated viewport so that it has the video's orientation.
            viewportWidth = maxHeight;
            viewportHeight = maxWidth;
          }
        }
        // Largest size with the video's aspect ratio that fits inside the viewport.
        int maxPixelsIfNotRotated = format.width * viewportHeight;
        int maxPixelsIfRotated = format.height * viewportWidth;
        Point scaledSize;
        if (maxPixelsIfNotRotated >= maxPixelsIfRotated) {
          scaledSize = new Point(
              viewportWidth, Crc32Tables.ceilDivide(maxPixelsIfRotated, format.width));
        } else {
          scaledSize = new Point(
              Crc32Tables.ceilDivide(maxPixelsIfNotRotated, format.height), viewportHeight);
        }
        int pixelCount = format.width * format.height;
        // With 0.98 the bounds here are (int) 1254.4 = 1254 and (int) 705.6 = 705; both 1920×1080
        // and 1280×720 pass, and the smaller pixel count, 921600, becomes the threshold.
        if (format.width >= (int) (scaledSize.x * FRACTION_TO_CONSIDER_FULLSCREEN)
            && format.height >= (int) (scaledSize.y * FRACTION_TO_CONSIDER_FULLSCREEN)
            && pixelCount < minPixelsToKeep) {
          minPixelsToKeep = pixelCount;
        }
      }
    }
    // Drop formats with an unknown pixel count or more pixels than the smallest format that
    // nearly fills the viewport.
    if (minPixelsToKeep != Integer.MAX_VALUE) {
      // Walking backwards lets remove(i), the positional int overload, drop entries without
      // shifting those still to be visited; e.g. with a threshold of 921600, 1920×1080 is dropped
      // and 640×360 stays.
      for (int i = candidateIndices.size() - 1; i >= 0; i--) {
        int index = candidateIndices.get(i);
        int pixelCount = trackGroupArray.trackGroups[index].getPixelCount();
        if (pixelCount == -1 || pixelCount > minPixelsToKeep) {
          candidateIndices.remove(i);
        }
      }
    }
    // When no format fills the viewport, the threshold stays Integer.MAX_VALUE and every index is
    // returned.
    return candidateIndices;
  }

  /**
   * Compares two format values for order where a known value is preferable to an unknown value.
   */
  public static int compareUnset(int first, int second) {
    // -1 means unknown and ranks below any known value; two unknowns tie, and two known values
    // compare by difference, e.g. compareUnset(-1, 720) = -1 and compareUnset(1080, 720) = 360.
    return first == -1 ? (second == -1 ? 0 : -1)
        : (second == -1 ? 1 : first - second);
  }

  /** Whether a track is suitable. */
  public static boolean isSuitable(
      RendererFormat format,
      String selectedAudioLanguage,
      int formatSupport,
      int selectionEligibilityFlags,
      int maxVideoWidth,
      int maxVideoHeight,
      int maxVideoFrameRate,
      int maxVideoBitrate
  ) {
    // Besides masked support 4, the support value must share at least one bit with the eligibility
    // flags; a null language skips the language test, and each size, rate and bitrate limit is
    // skipped when the format's value is -1.
    return isFormatHandled(formatSupport, false)
        && (formatSupport & selectionEligibilityFlags) != 0
        && (selectedAudioLanguage == null
            || Crc32Tables.areEqual(format.language, selectedAudioLanguage))
        && (format.width == -1 || format.width <= maxVideoWidth)
        && (format.height == -1 || format.height <= maxVideoHeight)
        && (format.frameRate == -1.0F || format.frameRate <= maxVideoFrameRate)
        && (format.bitrate == -1 || format.bitrate <= maxVideoBitrate);
  }

  public static boolean isFormatHandled(int formatSupport, boolean allowExceedsCapabilities) {
    // Only the low three bits count, e.g. 0x14 & 7 = 4 passes; a masked 3 passes only when
    // allowExceedsCapabilities is true.
    int maskedSupport = formatSupport & 7;
    return maskedSupport == 4
        || (allowExceedsCapabilities && maskedSupport == 3);
  }

  /** Returns how well the format's language tag matches {@code queryLanguage}, from 0 to 4. */
  public static int getFormatSupport(RendererFormat format, String queryLanguage,
      boolean allowUndeterminedOption) {
    // An empty query is treated the same as no query.
    String language = !TextUtils.isEmpty(queryLanguage) ? queryLanguage : null;
    // Exact match of the whole tag.
    if (!TextUtils.isEmpty(language) && language.equals(format.language)) {
      return 4;
    }
    language = normalizeString(language);
    String normalizedFormatLanguage = normalizeString(format.language);
    if (normalizedFormatLanguage != null && language != null) {
      // A prefix in either direction scores 3, e.g. "en" against "en-US".
      if (normalizedFormatLanguage.startsWith(language)
          || language.startsWith(normalizedFormatLanguage)) {
        return 3;
      }
      int apiLevel = Crc32Tables.API_LEVEL;
      // Same primary subtag.
      return normalizedFormatLanguage.split("-", 2)[0]
          .equals(language.split("-", 2)[0])
          ? 2
          : 0;
    }
    // With either language missing, the score is 1 only when undetermined is allowed and the
    // format has no language; a missing query against a tagged format scores 0.
    return allowUndeterminedOption && normalizedFormatLanguage == null
        ? 1
        : 0;
  }
}
