package unnamed;

import java.util.concurrent.TimeUnit;

/** The clock that times are read from: DEFAULT is the system's wall clock (time since the epoch). */
public final class Clocks {
  public static final Clocks DEFAULT = new Clocks();

  public final long read(TimeUnit unit) {
    return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
  }

  /** The present moment, on the system's monotonic clock. */
  public static TimeMark now() {
    return new TimeMark(System.nanoTime());
  }
}
