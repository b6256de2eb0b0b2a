package unnamed;

import java.util.List;

/** How often a synclet runs, in milliseconds, and the shorter periods that hold while a constraint is met. */
public final class Schedule {
  public final long periodMs;
  public final List<Constraint> constraints;

  Schedule(long periodMs, List<Constraint> constraints) {
    this.periodMs = periodMs;
    this.constraints = constraints;
  }

  public static ScheduleBuilder builder() {
    return new ScheduleBuilder();
  }
}
