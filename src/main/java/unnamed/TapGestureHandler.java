/*
 * Sends a tap at the first two values of points to the wrapper it receives, then returns the unit
 * value.
 */
package unnamed;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class TapGestureHandler extends ArityFunction implements Transformer2 {
  public final float[] points;

  public TapGestureHandler(float[] points) {
    super(1);
    this.points = points;
  }

  @Override
  public final Object transform(Object input) {
    LSCoreManagerWrapper wrapper = (LSCoreManagerWrapper) input;
    float[] points = this.points;
    // Needs at least two values; a shorter array throws ArrayIndexOutOfBoundsException.
    wrapper.processTapGesture(points[0], points[1]);
    return UnitValue2.INSTANCE;
  }
}
