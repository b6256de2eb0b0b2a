/*
 * Immutable pair of a microsecond time and a position, compared by value; ZERO is a shared
 * instance with both at 0.
 */
package unnamed;

public final class TimePosition {

  public static final TimePosition ZERO = new TimePosition(0, 0);

  public final long timeUs;
  public final long position;

  public TimePosition(long timeUs, long position) {
    this.timeUs = timeUs;
    this.position = position;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || o.getClass() != TimePosition.class) {
      return false;
    }

    TimePosition that = (TimePosition) o;
    return timeUs == that.timeUs && position == that.position;
  }

  @Override
  public final int hashCode() {
    // Only the low 32 bits of each long count toward the hash, so timeUs 1 and position 2 hash to
    // 33.
    int result = (int) timeUs;
    result = 31 * result + (int) position;
    return result;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("[timeUs=").append(timeUs);
    sb.append(", position=").append(position);
    sb.append("]");
    return sb.toString();
  }
}
