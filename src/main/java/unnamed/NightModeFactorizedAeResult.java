/*
 * Mutable value holder for a factorized AE result: sensitivity, exposure time, post-RAW boost and
 * gain deficit. equals and hashCode both cover all four fields, so an instance used as a hash key
 * must not have its public fields changed afterwards.
 */
package unnamed;

public final class NightModeFactorizedAeResult {
  public int sensitivity;
  public long exposureTime;
  public int postRawSensitivityBoost;
  public float gainDeficit;

  public NightModeFactorizedAeResult() {}

  public NightModeFactorizedAeResult(
      int sensitivity, long exposureTime, int postRawSensitivityBoost, float gainDeficit) {
    this.sensitivity = sensitivity;
    this.exposureTime = exposureTime;
    this.postRawSensitivityBoost = postRawSensitivityBoost;
    this.gainDeficit = gainDeficit;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof NightModeFactorizedAeResult) {
      NightModeFactorizedAeResult that = (NightModeFactorizedAeResult) obj;
      // gainDeficit is compared by its bit pattern, matching hashCode, so NaN equals NaN while
      // 0.0f and -0.0f differ.
      return this.sensitivity == that.sensitivity
          && this.exposureTime == that.exposureTime
          && this.postRawSensitivityBoost == that.postRawSensitivityBoost
          && Float.floatToIntBits(this.gainDeficit) == Float.floatToIntBits(that.gainDeficit);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each field is XORed into the hash and then multiplied by 1000003; the first step XORs the
    // constant itself.
    int h$ = this.sensitivity;
    h$ ^= 1000003;
    h$ *= 1000003;

    long h$1 = this.exposureTime;
    // The long exposure time is folded to 32 bits by XORing its upper and lower halves.
    h$ ^= (int) (h$1 ^ (h$1 >>> 32));
    h$ *= 1000003;

    h$ ^= this.postRawSensitivityBoost;
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(this.gainDeficit);
    return h$;
  }

  @Override
  public final String toString() {
    int sensitivity2 = this.sensitivity;
    long exposureTime2 = this.exposureTime;
    int postRawSensitivityBoost2 = this.postRawSensitivityBoost;
    float gainDeficit2 = this.gainDeficit;
    // 153 is only the initial capacity; longer text still grows the builder.
    return new StringBuilder(153)
        .append("NightModeFactorizedAeResult{sensitivity=")
        .append(sensitivity2)
        .append(", exposureTime=")
        .append(exposureTime2)
        .append(", postRawSensitivityBoost=")
        .append(postRawSensitivityBoost2)
        .append(", gainDeficit=")
        .append(gainDeficit2)
        .append("}")
        .toString();
  }
}
