package unnamed;

import java.util.concurrent.TimeUnit;

/** The values of a Constraint; the type and a positive window are required. */
public final class ConstraintBuilder {
  public ConstraintType type;
  private long windowMs;

  public ConstraintBuilder setWindow(long window, TimeUnit unit) {
    this.windowMs = unit.toMillis(window);
    return this;
  }

  public Constraint build() {
    if (type == null || windowMs <= 0) {
      throw new IllegalStateException("A constraint needs a type and a positive window");
    }
    return new Constraint(type, windowMs);
  }
}
