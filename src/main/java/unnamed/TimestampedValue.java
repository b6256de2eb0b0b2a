package unnamed;

/** A value and the wall-clock time, in milliseconds, at which it was read; EMPTY holds none. */
public final class TimestampedValue<T> {
  public static final TimestampedValue EMPTY = new TimestampedValue<>(null, 0L);

  public final T value;
  public final long timestampMillis;

  private TimestampedValue(T value, long timestampMillis) {
    this.value = value;
    this.timestampMillis = timestampMillis;
  }

  public static <T> TimestampedValue<T> of(T value, long timestampMillis) {
    return new TimestampedValue<>(value, timestampMillis);
  }

  /** Whether a value was read, unlike EMPTY. */
  public boolean isAvailable() {
    return value != null;
  }
}
