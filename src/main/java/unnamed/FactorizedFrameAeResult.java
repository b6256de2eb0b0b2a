/*
 * Holds the factorized values for one HDR frame along with the gains they came from, and turns
 * them into capture request entries with AE switched off. Equality and hashing cover all seven
 * fields, with floats compared by bit pattern.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

/** AE values factorized for a single HDR frame. */
public final class FactorizedFrameAeResult {
  // The exposure compensation the values were derived from.
  private float exposureCompensation;

  // The sensor sensitivity for the frame.
  public int sensorSensitivity;

  // The exposure time for the frame.
  public long exposureTimeNs;

  // The ISO adjustment for the frame. (A post RAW sensitivity boost)
  public int postRawSensitivityBoost;

  // Gain left over after clamping the values to the supported ranges.
  private float residualGain;

  // The multiplicative gain derived from the exposure compensation.
  private float relativeGain;

  // Whether the frame is critical.
  public boolean isCritical;

  /**
   * Leaves every field at zero or false; the public fields can be set afterwards.
   */
  public FactorizedFrameAeResult() {}

  public FactorizedFrameAeResult(
      float exposureCompensation,
      int sensorSensitivity,
      long exposureTimeNs,
      int postRawSensitivityBoost,
      float residualGain,
      float relativeGain,
      boolean isCritical) {
    this.exposureCompensation = exposureCompensation;
    this.sensorSensitivity = sensorSensitivity;
    this.exposureTimeNs = exposureTimeNs;
    this.postRawSensitivityBoost = postRawSensitivityBoost;
    this.residualGain = residualGain;
    this.relativeGain = relativeGain;
    this.isCritical = isCritical;
  }

  /**
   * Entries go in a fixed order: AE mode, sensitivity, exposure time, the boost when supported,
   * then control mode. On a device without the boost, that entry is left out entirely.
   */
  public final kfx<CaptureEntry<?>> buildCaptureSettings(
      CameraCharacteristics2 cameraCharacteristics) {
    kfv<CaptureEntry<?>> captureParamsList =
        kfx.h();
    // A CONTROL_AE_MODE of 0 is AE off in camera2, which lets the manual sensitivity and exposure
    // time below take effect.
    captureParamsList.j(CaptureEntries.create(CaptureRequest.CONTROL_AE_MODE, 0));
    captureParamsList.j(CaptureEntries.create(CaptureRequest.SENSOR_SENSITIVITY, sensorSensitivity));
    captureParamsList.j(CaptureEntries.create(CaptureRequest.SENSOR_EXPOSURE_TIME, exposureTimeNs));
    // Only set the boost on devices that support it.
    if (CameraConstantsRange.hasPostRawSensitivityBoost(cameraCharacteristics)) {
      captureParamsList.j(
          CaptureEntries.create(
              CaptureRequest.CONTROL_POST_RAW_SENSITIVITY_BOOST, postRawSensitivityBoost));
    }
    // A CONTROL_MODE of 1 is AUTO, under which each 3A routine follows its own mode, so AE stays
    // off as set above.
    captureParamsList.j(CaptureEntries.create(CaptureRequest.CONTROL_MODE, 1));
    return captureParamsList.g();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FactorizedFrameAeResult) {
      FactorizedFrameAeResult that = (FactorizedFrameAeResult) o;
      // Comparing float bits means NaN equals NaN while 0.0f and -0.0f differ, in line with
      // hashCode.
      return (Float.floatToIntBits(this.exposureCompensation)
              == Float.floatToIntBits(that.exposureCompensation))
          && (this.sensorSensitivity == that.sensorSensitivity)
          && (this.exposureTimeNs == that.exposureTimeNs)
          && (this.postRawSensitivityBoost == that.postRawSensitivityBoost)
          && (Float.floatToIntBits(this.residualGain) == Float.floatToIntBits(that.residualGain))
          && (Float.floatToIntBits(this.relativeGain) == Float.floatToIntBits(that.relativeGain))
          && (this.isCritical == that.isCritical);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each field is folded in with the multiplier 1000003. The long is reduced to 32 bits by an
    // XOR of its halves, and the boolean uses 1231 or 1237 as Boolean.hashCode does.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(this.exposureCompensation);
    h$ *= 1000003;
    h$ ^= this.sensorSensitivity;
    h$ *= 1000003;
    h$ ^= (int) ((this.exposureTimeNs >>> 32) ^ this.exposureTimeNs);
    h$ *= 1000003;
    h$ ^= this.postRawSensitivityBoost;
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(this.residualGain);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(this.relativeGain);
    h$ *= 1000003;
    h$ ^= this.isCritical ? 1231 : 1237;
    return h$;
  }

  @Override
  public final String toString() {
    float exposureCompensation = this.exposureCompensation;
    int sensorSensitivity = this.sensorSensitivity;
    long exposureTimeNs = this.exposureTimeNs;
    int postRawSensitivityBoost = this.postRawSensitivityBoost;
    float residualGain = this.residualGain;
    float relativeGain = this.relativeGain;
    boolean isCritical = this.isCritical;
    // The capacity only presizes the builder; longer text just makes it grow.
    return new StringBuilder(244)
        .append("FactorizedFrameAeResult{exposureCompensation=")
        .append(exposureCompensation).append(", ")
        .append("sensorSensitivity=").append(sensorSensitivity).append(", ")
        .append("exposureTimeNs=").append(exposureTimeNs).append(", ")
        .append("postRawSensitivityBoost=").append(postRawSensitivityBoost).append(", ")
        .append("residualGain=").append(residualGain).append(", ")
        .append("relativeGain=").append(relativeGain).append(", ")
        .append("isCritical=").append(isCritical)
        .append("}").toString();
  }
}
