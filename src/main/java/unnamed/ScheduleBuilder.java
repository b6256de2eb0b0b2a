/*
 * Gathers a Schedule's period and constraints through chained calls; build rejects any period that
 * is not above zero.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The values of a Schedule; the period is required and must be positive. */
public final class ScheduleBuilder {
  private long periodMs;
  private final List<Constraint> constraints = new ArrayList<>();

  public ScheduleBuilder setPeriod(long period, TimeUnit unit) {
    // toMillis truncates, so 500 microseconds becomes 0 ms, which build then rejects.
    this.periodMs = unit.toMillis(period);
    return this;
  }

  public ScheduleBuilder addConstraint(Constraint constraint) {
    constraints.add(constraint);
    return this;
  }

  public Schedule build() {
    if (periodMs <= 0) {
      throw new IllegalStateException("A schedule needs a positive period");
    }
    // Because the list is copied, constraints added after build leave earlier schedules unchanged.
    return new Schedule(periodMs, Collections.unmodifiableList(new ArrayList<>(constraints)));
  }
}
