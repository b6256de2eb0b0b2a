/*
 * Holds an inclusive band of rotation angles and the angle a handle blends toward when its current
 * rotation falls in that band, with value equality over all three fields.
 */
package unnamed;

final class RotationAngles {

  public int rangeStartAngle;
  public int rangeEndAngle;
  public int targetAngle;

  public RotationAngles() {
  }

  /**
   * Both bounds are inclusive, because updateRotation tests them with >= and <=.
   */
  public RotationAngles(int rangeStartAngle, int rangeEndAngle, int targetAngle) {
    this.rangeStartAngle = rangeStartAngle;
    this.rangeEndAngle = rangeEndAngle;
    this.targetAngle = targetAngle;
  }

  static RotationAngles create(int rangeStartAngle, int rangeEndAngle, int targetAngle) {

    return new RotationAngles(rangeStartAngle,
        rangeEndAngle,
        targetAngle);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RotationAngles) {
      RotationAngles that = (RotationAngles) o;
      return this.rangeStartAngle == that.rangeStartAngle
          && this.rangeEndAngle == that.rangeEndAngle
          && this.targetAngle == that.targetAngle;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each field is folded in by multiplying by 1000003 and xoring, so equal objects always hash
    // alike.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= rangeStartAngle;
    h$ *= 1000003;
    h$ ^= rangeEndAngle;
    h$ *= 1000003;
    h$ ^= targetAngle;
    return h$;
  }

  @Override
  public final String toString() {
    return "RotationAngles{"
        + "rangeStartAngle=" + rangeStartAngle + ", "
        + "rangeEndAngle=" + rangeEndAngle + ", "
        + "targetAngle=" + targetAngle
        + "}";
  }
}
