/*
 * Plain mutable holder of boxed capture parameters, each null until assigned.
 */
package unnamed;

public final class CaptureSettings {
  public Float aperture;
  public Integer iso;
  public Long exposureTimeNanos;
  public Integer focusDistance;
  public Float zoom;
  public Float flashMode;
  public Boolean stabilizationEnabled;
}
