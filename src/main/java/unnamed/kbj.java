package unnamed;

/** A source of time: a gives the current reading in nanoseconds, for measuring elapsed time only. */
public interface kbj {
  long a();
}
