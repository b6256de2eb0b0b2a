/*
 * A mutable slot for one dispatch's scheduling time in nanoseconds, where -1 means not yet
 * recorded.
 */
package unnamed;

public final class DurationHolder {
  public long durationNanos = -1L;
}
