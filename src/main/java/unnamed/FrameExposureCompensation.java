/*
 * Pairs the exposure compensation of one HDR frame with whether the frame is critical.
 * FactorizedFrameAeCalculator turns the compensation into a multiplicative gain and copies the
 * flag unchanged.
 */
package unnamed;

/**
 * Exposure compensation for a single HDR frame.
 */
public final class FrameExposureCompensation {
  // The exposure compensation value for the frame.
  public float exposureCompensation;

  // Whether the frame is critical.
  public boolean isCritical;

  /**
   * Leaves a compensation of 0 and a non-critical flag.
   */
  public FrameExposureCompensation() {
  }

  public FrameExposureCompensation(
      float exposureCompensation,
      boolean isCritical) {
    this.exposureCompensation = exposureCompensation;
    this.isCritical = isCritical;
  }

  /**
   * Marks the frame critical; createNonCritical below is the same with the flag false.
   */
  public static FrameExposureCompensation createCritical(float exposureCompensation) {
    return new FrameExposureCompensation(exposureCompensation, true);
  }

  public static FrameExposureCompensation createNonCritical(float exposureCompensation) {
    return new FrameExposureCompensation(exposureCompensation, false);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FrameExposureCompensation) {
      FrameExposureCompensation that = (FrameExposureCompensation) o;
      // Float bits are compared, so 0.0f and -0.0f count as different compensations.
      return (Float.floatToIntBits(this.exposureCompensation)
              == Float.floatToIntBits(that.exposureCompensation))
          && (this.isCritical == that.isCritical);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(this.exposureCompensation);
    h$ *= 1000003;
    // 1231 and 1237 match Boolean.hashCode for true and false.
    h$ ^= this.isCritical ? 1231 : 1237;
    return h$;
  }

  @Override
  public final String toString() {
    float exposureCompensation = this.exposureCompensation;
    boolean isCritical = this.isCritical;
    return new StringBuilder(81)
        .append("FrameExposureCompensation{exposureCompensation=")
        .append(exposureCompensation).append(", ")
        .append("isCritical=").append(isCritical)
        .append("}").toString();
  }
}
