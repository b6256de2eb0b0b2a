package unnamed;

import java.util.concurrent.TimeUnit;

/** The time by which a call must have ended, on the System.nanoTime clock. */
public final class CallDeadline {
  public final long deadlineNanos;

  public CallDeadline(long deadlineNanos) {
    this.deadlineNanos = deadlineNanos;
  }

  public final boolean isExpired() {
    return System.nanoTime() - deadlineNanos >= 0;
  }

  public final long timeRemaining(TimeUnit unit) {
    return unit.convert(deadlineNanos - System.nanoTime(), TimeUnit.NANOSECONDS);
  }
}
