/*
 * Holds boxed HDR tuning values, each null until set.
 */
package unnamed;

public final class HdrTuningBuilder {
  public HdrTuningBuilder() {
  }

  public Float gammaCorrection;
  public Float saturationBoost;
  public Float contrast;
  public Integer brightness;
}
