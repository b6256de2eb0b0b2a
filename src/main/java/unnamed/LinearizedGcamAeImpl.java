/*
 * Computes night-mode AE results for a single YUV_420_888 frame. computeAeResult reads the sensor
 * ranges from the camera characteristics and the exposure values from the capture result, and
 * computes gain factors. It then chains two futures: GainDeficitFunction turns the capture
 * settings into a gain on the calculator's executor, and AeComputeFunction feeds that Float to the
 * native AE on this class's executor.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Range;

import com.google.android.apps.cameralite.nightmode.impl.jni.NightModeNativeDelegate;

public final class LinearizedGcamAeImpl implements AeResultProvider {
  private final ExposureRatioCalculator exposureCalculator;
  private final BlockingExecutor executor;

  public LinearizedGcamAeImpl(ExposureRatioCalculator exposureCalculator,
      BlockingExecutor executor) {
    this.exposureCalculator = exposureCalculator;
    this.executor = executor;
    // The native delegate is initialized here, before AeComputeFunction's initialization check can
    // run.
    NightModeNativeDelegate.ensureInitialized();
  }

  @Override
  public final ListenableFuture2<AeResult> computeAeResult(final CameraImage image,
      final CameraCaptureResult captureResult,
      final CameraCharacteristics2 cameraCharacteristics) {
    // 35 is ImageFormat.YUV_420_888.
    Preconditions.checkArgument(
        image.getFormat() == 35,
        "Only YUV_420_888 supported.");
    final Range<Integer> sensitivityRange =
        CameraConstantsRange.getSensitivityRange(cameraCharacteristics);
    final Rect activeArraySize =
        CameraConstantsRange.getActiveArraySize(cameraCharacteristics);
    int sensitivity = CaptureResultHelper.getSensitivity(captureResult);
    // The raw exposure time is divided by 1,000,000; for example, 33,000,000 becomes 33.0.
    final float exposureSeconds =
        CaptureResultHelper.getExposureTime(captureResult) / 1000000.0f;
    int postRawSensitivityBoost =
        CaptureResultHelper.getPostRawSensitivityBoost(captureResult);
    // The value from getLensAperture is what AeComputeFunction receives as its sensitivity
    // argument.
    final float sensitivity2 = CaptureResultHelper.getLensAperture(captureResult);
    // Gains come from the integer sensitivity and boost; AeComputeFunction reads their first two
    // entries.
    final float[] gains =
        CaptureResultHelper.computeGainFactors(sensitivity, postRawSensitivityBoost,
            cameraCharacteristics);
    FluentFuture settingsInfo =
        FluentFuture.from(exposureCalculator.settings.getCaptureSettings()).transform(
            new GainDeficitFunction(exposureCalculator),
         exposureCalculator.executor);
    // The native stage runs on this class's executor, while the settings transform above uses the
    // calculator's executor.
    return FluentFuture.from(settingsInfo).transformAsync(
        new AeComputeFunction(gains,
            exposureSeconds,
            sensitivityRange,
            sensitivity2,
            activeArraySize,
            captureResult,
            image),
        executor);
  }
}
