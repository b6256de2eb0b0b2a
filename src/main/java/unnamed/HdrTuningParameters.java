/*
 * Value holder for gamma, saturation, contrast and brightness that HdrBurstProcessTask passes to
 * native burst processing, with value equality and a readable string form.
 */
package unnamed;

public final class HdrTuningParameters {
  public HdrTuningParameters(float gammaCorrection,
                             float saturationBoost,
                             float contrast,
                             int brightness) {
    this.gammaCorrection = gammaCorrection;
    this.saturationBoost = saturationBoost;
    this.contrast = contrast;
    this.brightness = brightness;
  }

  /**
   * Leaves every value at zero.
   */
  public HdrTuningParameters() {
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof HdrTuningParameters) {
        HdrTuningParameters other = (HdrTuningParameters) obj;
        boolean equals = true;
        // Floats are compared by bit pattern, so NaN equals NaN while 0.0f and -0.0f differ, which
        // keeps equals consistent with hashCode.
        equals &= Float.floatToIntBits(gammaCorrection) == Float.floatToIntBits(other.gammaCorrection);
        equals &= Float.floatToIntBits(saturationBoost) == Float.floatToIntBits(other.saturationBoost);
        equals &= Float.floatToIntBits(contrast) == Float.floatToIntBits(other.contrast);
        equals &= brightness == other.brightness;
        if (equals) {
            return true;
        }

    }
    return false;
  }


  @Override
  public final int hashCode() {
    // Uses the same float bit patterns as equals, multiplying by 1000003 between fields.
    return (((((Float.floatToIntBits(gammaCorrection) ^ 1000003) * 1000003 ^ Float.floatToIntBits(saturationBoost)) * 1000003) ^ Float.floatToIntBits(contrast)) * 1000003) ^ this.brightness;
  }

  @Override
  public final String toString() {
    float f = gammaCorrection;
    float f2 = saturationBoost;
    float f3 = contrast;
    int i = brightness;
    // 135 is only the starting capacity; the builder grows if the numbers print longer.
    StringBuilder sb = new StringBuilder(135);
    sb.append("HdrTuningParameters{gammaCorrection=");
    sb.append(f);
    sb.append(", saturationBoost=");
    sb.append(f2);
    sb.append(", contrast=");
    sb.append(f3);
    sb.append(", brightness=");
    sb.append(i);
    sb.append("}");
    return sb.toString();
  }

  public float gammaCorrection;
  public float saturationBoost;
  public float contrast;

  public int brightness;
}
