/*
 * Builds native AE frame metadata from camera2 values. Gains, exposure and aperture pass through
 * unchanged. The metering window, face bounds, focus areas and optional per-channel stats are each
 * flattened into float arrays, with rectangles normalized to the content metering window size.
 * create() hands everything to createNative and converts the generic pointer it returns into a
 * typed AeFrameMetadata through the AE_FRAME_METADATA factory.
 */
package com.google.android.apps.cameralite.jni;

import android.graphics.Rect;
import android.hardware.camera2.params.Face;

import com.google.googlex.gcam.base.OwningNativePointer;

import java.util.Optional;

import unnamed.AeMetadataRectFunction;
import unnamed.CameraJniLoader;
import unnamed.FrameStoreHandle;
import unnamed.NativePointerFactory;
import unnamed.Preconditions;

/** Owning pointer to native AE frame metadata. */
public final class AeFrameMetadata extends OwningNativePointer {

  static {
    // Reading the field triggers CameraJniLoader's static initialization.
    int unused = CameraJniLoader.loadToken;
  }

  /**
   * Wraps an existing native peer handle; the OwningNativePointer superclass holds it.
   */
  @SuppressWarnings("unused")
  public AeFrameMetadata(long peer) {
    super(peer);
  }

  private static native OwningNativePointer createNative(
      float analogGain,
      float digitalGain,
      float exposureTime,
      float apertureFNumber,
      float longExposureTime,
      float[] contentMeteringWindowNorm,
      float[] faces,
      int numberOfFaces,
      float[] focusAreas,
      int numberOfFocusAreas,
      float[] metadataStats,
      int metadataStatsSize);

  public static AeFrameMetadata create(
      float analogGain,
      float digitalGain,
      float exposureTime,
      float apertureFNumber,
      float longExposureTime,
      Rect contentMeteringWindowSizePixels,
      Optional<Rect> contentMeteringWindowPixels,
      FrameStoreHandle<Face> faces,
      FrameStoreHandle<Rect> focusAreaRectPixels,
      Optional<FrameStoreHandle<float[]>> statsHandle) {
    float[] metadataStats = null;
    int metadataStatsSize = 0;
    // The three stat channels must have equal length and are packed one after another, not
    // interleaved. With 2 points per channel, channel 0 fills indices 0–1, channel 1 fills 2–3 and
    // channel 2 fills 4–5. When stats are absent, native code gets a null array and a size of 0.
    if (statsHandle.isPresent()) {
      FrameStoreHandle<float[]> statsHandleValue = statsHandle.get();
      Preconditions.f(statsHandleValue.size() == 3, "expected 3 channels");
      Preconditions.f(
          statsHandleValue.get(0).length == statsHandleValue.get(1).length,
          "red and green channel have different number of points");
      Preconditions.f(
          statsHandleValue.get(1).length == statsHandleValue.get(2).length,
          "green and blue channel have different number of points");
      int numPoints = statsHandleValue.get(0).length;
      metadataStats = new float[numPoints * 3];
      System.arraycopy(statsHandleValue.get(0), 0, metadataStats, 0, numPoints);
      System.arraycopy(statsHandleValue.get(1), 0, metadataStats, numPoints, numPoints);
      System.arraycopy(statsHandleValue.get(2), 0, metadataStats, numPoints * 2, numPoints);
      // The size passed to native code is the point count per channel, not the packed length. In
      // the 2-point example, metadataStats has 6 entries but metadataStatsSize is 2.
      metadataStatsSize = statsHandle.get().get(0).length;
    }
    // An absent metering window becomes null rather than an empty array. A present one is
    // converted by an AeMetadataRectFunction built from the window size.
    float[] meteringWindow =
        contentMeteringWindowPixels
            .map(new AeMetadataRectFunction(contentMeteringWindowSizePixels))
            .orElse(null);
    float[] faceBounds = null;
    // Each face takes four slots (left, top, right, bottom), normalized to the window size, so
    // face i fills indices 4i to 4i+3. With no faces, the array stays null and a count of 0 is
    // passed.
    if (faces.size() > 0) {
      faceBounds = new float[faces.size() * 4];
      for (int i = 0; i < faces.size(); i++) {
        float[] faceBoundsNorm =
            normalizeBounds(faces.get(i).getBounds(), contentMeteringWindowSizePixels);
        System.arraycopy(faceBoundsNorm, 0, faceBounds, i * 4, 4);
      }
    }
    float[] focusAreaRectPixelsFloat = null;
    // Focus areas use the same four-per-rect layout as faces and also stay null when the list is
    // empty.
    if (focusAreaRectPixels.size() > 0) {
      focusAreaRectPixelsFloat = new float[focusAreaRectPixels.size() * 4];
      for (int i = 0; i < focusAreaRectPixels.size(); i++) {
        float[] focusAreaBoundsNorm =
            normalizeBounds(focusAreaRectPixels.get(i), contentMeteringWindowSizePixels);
        System.arraycopy(focusAreaBoundsNorm, 0, focusAreaRectPixelsFloat, i * 4, 4);
      }
    }
    return createNative(
            analogGain,
            digitalGain,
            exposureTime,
            apertureFNumber,
            longExposureTime,
            meteringWindow,
            faceBounds,
            faces.size(),
            focusAreaRectPixelsFloat,
            focusAreaRectPixels.size(),
            metadataStats,
            metadataStatsSize)
        .transferTo(NativePointerFactory.AE_FRAME_METADATA);
  }

  /**
   * Divides each edge by the normalizing rect's width or height without subtracting its offset.
   * For example, bounds (100, 50, 300, 250) in a 400x500 rect give (0.25, 0.1, 0.75, 0.5). A zero
   * width or height makes the factor infinite under float division.
   */
  public static float[] normalizeBounds(Rect bounds, Rect normalizingRect) {
    float[] normalizedBounds = new float[4];
    float oneOverWidth = 1.0f / normalizingRect.width();
    float oneOverHeight = 1.0f / normalizingRect.height();
    normalizedBounds[0] = bounds.left * oneOverWidth;
    normalizedBounds[1] = bounds.top * oneOverHeight;
    normalizedBounds[2] = bounds.right * oneOverWidth;
    normalizedBounds[3] = bounds.bottom * oneOverHeight;
    return normalizedBounds;
  }

}
