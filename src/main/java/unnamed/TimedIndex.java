package unnamed;

/**
 * Immutable pair of an integer index and a long timestamp.
 */
public final class TimedIndex {
  public final int index;
  public final long timestamp;

  public TimedIndex(int index, long timestamp) {
    this.index = index;
    this.timestamp = timestamp;
  }
}
