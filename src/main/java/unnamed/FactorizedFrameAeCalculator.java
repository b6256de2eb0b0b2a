/*
 * Turns one frame's exposure compensation into a sensor sensitivity, exposure time and post RAW
 * boost, starting from the values of a single captured frame and the ranges the camera reports.
 * The compensation becomes a multiplicative gain, which is pushed onto the three values in turn.
 * Each value is clamped, and the part it could not take is passed on to the next. Whatever the
 * last clamp leaves over is returned as residual gain, and the exposure time range is first capped
 * at 400 ms.
 */
package unnamed;

import android.util.Range;

import java.time.Duration;

/**
 * Factorizes the exposure compensation of a single HDR frame into capture values.
 */
public final class FactorizedFrameAeCalculator {
  private static final long maxExposureTimeNs = Duration.ofMillis(400L).toNanos();

  /**
   * Calculates new frame exposure values from the single frame capture result, clamped to the
   * ranges the camera supports.
   */
  public static FactorizedFrameAeResult calculate(
      FrameExposureCompensation frameExposureCompensation,
      CameraCaptureResult singleFrameCaptureResult,
      CameraCharacteristics2 cameraCharacteristics) {
    long exposureTime = CaptureResultHelper.getExposureTime(singleFrameCaptureResult);
    int sensorSensitivity = CaptureResultHelper.getSensitivity(singleFrameCaptureResult);
    int postRawSensitivityBoost =
        CaptureResultHelper.getPostRawSensitivityBoost(singleFrameCaptureResult);

    Range exposureTimeRange = CameraConstantsRange.getExposureTimeRange(cameraCharacteristics);
    Range<Integer> sensorSensitivityRange =
        CameraConstantsRange.getSensitivityRange(cameraCharacteristics);
    Range<Integer> postRawSensitivityBoostRange =
        CameraConstantsRange.getPostRawSensitivityBoostRange(cameraCharacteristics);

    // With log2 as ln 2 this is 2^EC: EC -1 gives a gain of 0.5, and EC +2 gives 4.
    double relativeGain =
        Math.exp(CameraConstants.log2 * frameExposureCompensation.exposureCompensation);
    // Cap the exposure time range at the maximum exposure time.
    long leehwayExposureTimeNs = maxExposureTimeNs;
    // Only the upper bound is lowered. For a reported range of 1 ms to 1 s, the exposure time can
    // then reach at most 400,000,000 ns, while the 1 ms lower bound stays.
    if ((Long) exposureTimeRange.getUpper() > leehwayExposureTimeNs) {
      exposureTimeRange = Range.create(
          (Long) exposureTimeRange.getLower(), leehwayExposureTimeNs);
    }

    long newExposureTime;
    int newSensorSensitivity;
    int newPostRawSensitivityBoost;
    double residualGain;
    // A gain below 1 goes to the post RAW boost first, then to sensitivity and exposure time.
    if (relativeGain < 1) {
      // Example: a boost of 150 with a boost range starting at 100 and a gain of 0.5 gives a
      // target of 75, clamped to 100, so sensitivity is asked for 75/100 of its value. With a
      // boost of 200 the target of 100 fits and sensitivity is unchanged.
      double targetPostRawSensitivityBoost = (double) postRawSensitivityBoost * relativeGain;
      newPostRawSensitivityBoost =
          postRawSensitivityBoostRange.clamp((int) Math.rint(targetPostRawSensitivityBoost));
      double targetSensorSensitivity =
          (double) sensorSensitivity
              * targetPostRawSensitivityBoost
              / (double) newPostRawSensitivityBoost;
      newSensorSensitivity = sensorSensitivityRange.clamp((int) Math.rint(targetSensorSensitivity));
      // Exposure time takes whatever the sensitivity clamp left, in the same ratio.
      double targetPostRawExposureTime =
          (double) exposureTime * targetSensorSensitivity / (double) newSensorSensitivity;
      newExposureTime = (Long) exposureTimeRange.clamp((long) Math.rint(targetPostRawExposureTime));
      // This is 1 when every part fit its range; for example, a 5 ms target clamped up to a 10 ms
      // minimum leaves 0.5.
      residualGain = targetPostRawExposureTime / (double) newExposureTime;
    } else { // Otherwise the gain goes to exposure time first, then to sensitivity.
      // Example: 10 ms at EC +2 (gain 4) gives 40 ms, which fits. At EC +6 (gain 64), 640 ms is
      // clamped to 400 ms and sensitivity is asked for 1.6 times its value.
      double targetExposureTime = (double) exposureTime * relativeGain;
      newExposureTime = (Long) exposureTimeRange.clamp((long) Math.rint(targetExposureTime));
      double targetSensorSensitivity =
          (double) sensorSensitivity * targetExposureTime / (double) newExposureTime;
      newSensorSensitivity = sensorSensitivityRange.clamp((int) Math.rint(targetSensorSensitivity));
      // The post RAW boost is left unchanged.
      newPostRawSensitivityBoost = postRawSensitivityBoost;
      // For a gain of 1 or more the residual comes from the sensitivity clamp alone, the last
      // value adjusted.
      residualGain = targetSensorSensitivity / (double) newSensorSensitivity;
    }

    FactorizedFrameAeResultBuilder resultBuilder = new FactorizedFrameAeResultBuilder();
    resultBuilder.exposureCompensation = frameExposureCompensation.exposureCompensation;
    resultBuilder.sensorSensitivity = newSensorSensitivity;
    resultBuilder.exposureTimeNs = newExposureTime;
    resultBuilder.postRawSensitivityBoost = newPostRawSensitivityBoost;
    resultBuilder.isCritical = frameExposureCompensation.isCritical;
    resultBuilder.residualGain = (float) residualGain;
    resultBuilder.relativeGain = (float) relativeGain;
    // Collects the name of each unset property, each with a leading space, so that one exception
    // lists them all, as in "Missing required properties: sensorSensitivity residualGain".
    String missing;
    if (resultBuilder.exposureCompensation == null) {
      missing = " exposureCompensation";
    } else {
      missing = "";
    }
    if (resultBuilder.sensorSensitivity == null) {
      missing = missing.concat(" sensorSensitivity");
    }
    if (resultBuilder.exposureTimeNs == null) {
      missing = String.valueOf(missing).concat(" exposureTimeNs");
    }
    if (resultBuilder.postRawSensitivityBoost == null) {
      missing = String.valueOf(missing).concat(" postRawSensitivityBoost");
    }
    if (resultBuilder.residualGain == null) {
      missing = String.valueOf(missing).concat(" residualGain");
    }
    if (resultBuilder.relativeGain == null) {
      missing = String.valueOf(missing).concat(" relativeGain");
    }
    if (resultBuilder.isCritical == null) {
      missing = String.valueOf(missing).concat(" isCritical");
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException(
          String.valueOf("Missing required properties:").concat(String.valueOf(missing)));
    }
    return new FactorizedFrameAeResult(
        resultBuilder.exposureCompensation.floatValue(),
        resultBuilder.sensorSensitivity.intValue(),
        resultBuilder.exposureTimeNs.longValue(),
        resultBuilder.postRawSensitivityBoost.intValue(),
        resultBuilder.residualGain.floatValue(),
        resultBuilder.relativeGain.floatValue(),
        resultBuilder.isCritical.booleanValue());
  }
}
