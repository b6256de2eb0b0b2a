/*
 * Async step that takes an Integer from an earlier future and asks Camera3aControl to set exposure
 * compensation to the stored stops divided by that Integer.
 */
package unnamed;

public final class ExposureCompensationFunction implements AsyncFunction {
  public final Camera3aControl control;
  public final int stops;

  public ExposureCompensationFunction(Camera3aControl camera3aControl, int stops) {
    this.control = camera3aControl;
    this.stops = stops;
  }

  @Override
  public final ListenableFuture2 apply(Object obj) {
    Camera3aControl control = this.control;
    int i = this.stops;
    Integer num = (Integer)obj;
    // Throws NullPointerException here if the incoming value is null.
    num.getClass();
    double d = i;
    double d1 = num.intValue();
    // The division is done in double, so stops 2 over 3 gives about 0.667. A zero divisor gives
    // Infinity, or NaN when stops is also 0.
    return control.setExposureCompensation(d / d1);
  }
}
