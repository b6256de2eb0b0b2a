/*
 * Runs the native auto-exposure step on one YUV frame once the preceding future has produced an
 * exposure ratio. The constructor stores the per-frame inputs. apply packs them, together with the
 * faces, AE regions, crop and tonemap curves read from the capture result, into native metadata.
 * It then calls NightModeNativeDelegate.computeAe on a native view of the frame. A two-element
 * result becomes an AeResult in a completed future, and any other result raises
 * NightModeProcessingException.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Range;

import com.google.android.apps.cameralite.jni.AeFrameMetadata;
import com.google.android.apps.cameralite.nightmode.impl.jni.NightModeNativeDelegate;
import com.google.googlex.gcam.base.OwningNativePointer;
import com.google.googlex.gcam.image.YuvWriteView;

public final class AeComputeFunction implements AsyncFunction {
  /**
   * Only the first two entries are read, as the first two arguments of AeFrameMetadata.create.
   */
  public final float[] gains;
  public final float exposureSeconds;
  public final Range sensitivityRange;
  public final float sensitivity;
  public final Rect cropRegion;
  public final CameraCaptureResult captureResult;
  public final CameraImage image;

  public AeComputeFunction(
      float[] gains,
      float exposureSeconds,
      Range sensitivityRange,
      float sensitivity,
      Rect cropRegion,
      CameraCaptureResult captureResult,
      CameraImage image) {
    this.gains = gains;
    this.exposureSeconds = exposureSeconds;
    this.sensitivityRange = sensitivityRange;
    this.sensitivity = sensitivity;
    this.cropRegion = cropRegion;
    this.captureResult = captureResult;
    this.image = image;
  }

  @Override public final ListenableFuture2 apply(Object obj) throws NightModeProcessingException {
    float[] gains = this.gains;
    float exposureSeconds = this.exposureSeconds;
    Range sensitivityRange = this.sensitivityRange;
    float sensitivity = this.sensitivity;
    Rect cropRegion = this.cropRegion;
    CameraCaptureResult captureResult = this.captureResult;
    CameraImage frame = this.image;
    // obj is the Float produced by the upstream transform. Unboxing it below throws
    // NullPointerException if it is null.
    Float exposureRatio = (Float) obj;
    // Only the lower bound of the sensitivity range is passed, unboxed from its Integer.
    OwningNativePointer frameMetadata = AeFrameMetadata.create(gains[0],
        gains[1],
        exposureSeconds,
        ((Integer) sensitivityRange.getLower()).intValue(),
        sensitivity,
        cropRegion,
        CaptureResultHelper.getCropRegion(captureResult),
        CaptureResultHelper.getFaces(captureResult),
        CaptureResultHelper.getAeRegions(captureResult),
        CaptureResultHelper.getTonemapCurves(captureResult));
    float exposureRatioValue = exposureRatio;
    // This check runs before the native view is created, so an uninitialized delegate fails before
    // any view is opened.
    Preconditions.checkState(NightModeNativeDelegate.initialized.get(), "jni not initialized");
    YuvWriteView nativeYuvBuffer = MathUtil2.toYuvWriteView(frame);
    float[] result = NightModeNativeDelegate.computeAe(nativeYuvBuffer.a, frameMetadata,
        exposureRatioValue);
    // The view is closed as soon as computeAe returns, before its result is inspected, so it is
    // released on both the success path and the throwing path below.
    nativeYuvBuffer.close();
    // Exactly two floats, read as short then long TET, count as success; null or any other length
    // is a processing failure.
    if (result != null && result.length == 2) {
      float shortTet = result[0];
      float longTet = result[1];
      final AeResult aeResult = new AeResult(shortTet, longTet);
      // The native metadata is released only after the two floats have been copied into the
      // AeResult.
      frameMetadata.close();
      return Futures2.immediateFuture(aeResult);
    }
    throw new NightModeProcessingException();
  }
}
