/*
 * Pairs a long duration with a TimeUnit, with value equality, hashing and a text form.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimeUnitPair {

  public long duration;
  public TimeUnit timeUnit;

  /**
   * Leaves timeUnit null, which makes equals and hashCode throw NullPointerException.
   */
  public TimeUnitPair() {

  }

  public TimeUnitPair(long duration, TimeUnit timeUnit) {
    this.duration = duration;
    if (timeUnit == null) {
      throw new NullPointerException("Null timeUnit");
    }
    this.timeUnit = timeUnit;
  }

  public static TimeUnitPair of(long duration, TimeUnit timeUnit) {
    return new TimeUnitPair(duration, timeUnit);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TimeUnitPair) {
      TimeUnitPair that = (TimeUnitPair) o;
      return this.duration == that.duration
              && this.timeUnit.equals(that.timeUnit);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Folds the long into an int by XORing its high and low halves, so duration 1 contributes 1.
    h$ ^= (int) ((this.duration >>> 32) ^ this.duration);
    h$ *= 1000003;
    h$ ^= this.timeUnit.hashCode();
    return h$;
  }

  @Override
  public final String toString() {
    long duration_ = duration;
    String timeUnit_ = String.valueOf(timeUnit);
    // Example: 5 and SECONDS give TimeUnitPair{duration=5, timeUnit=SECONDS}.
    return new StringBuilder(String.valueOf(timeUnit_).length() + 54)
        .append("TimeUnitPair{")
        .append("duration=").append(duration_).append(", ")
        .append("timeUnit=").append(timeUnit_)
        .append("}")
            .toString();
  }
}
