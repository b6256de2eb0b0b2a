package unnamed;

/** A condition of a schedule: while it holds, the synclet runs within the window, in milliseconds. */
public final class Constraint {
  public final ConstraintType type;
  public final long windowMs;

  Constraint(ConstraintType type, long windowMs) {
    this.type = type;
    this.windowMs = windowMs;
  }

  public static ConstraintBuilder builder() {
    return new ConstraintBuilder();
  }
}
