/*
 * Scales a Double input by targetTet over captureTet and returns a boxed Float; for example, 1.5
 * with TETs 264 and 132 gives 3.0. Any non-Double input raises ClassCastException.
 */
package unnamed;

public final class ScaleByTetFunction implements Function2 {
  public final float targetTet;
  public final float captureTet;

  public ScaleByTetFunction(float targetTet, float captureTet) {
    this.targetTet = targetTet;
    this.captureTet = captureTet;
  }

  @Override
  public final Object apply(Object obj) {
    float targetTet = this.targetTet;
    float captureTet = this.captureTet;
    return targetTet * ((Double) obj).floatValue() / captureTet;
  }
}
