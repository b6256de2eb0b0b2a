/*
 * Time span with start and end; the private constructor takes the start from elapsedRealtime and
 * leaves the end at -1, while the public one rejects an end before the start.
 */
package unnamed;

import android.os.SystemClock;

/** Represents a range of time. */
public final class TimeRange3 {
  public final long startTime;
  public long endTime = -1;

  static {
    new TimeRange3();
  }

  private TimeRange3() {
    this.startTime = SystemClock.elapsedRealtime();
  }

  public TimeRange3(long startTime, long endTime) {
    Checks.checkArgument(
        endTime >= startTime, "End time %s is before start time %s.", endTime, startTime);
    this.startTime = startTime;
    this.endTime = endTime;
  }
}
