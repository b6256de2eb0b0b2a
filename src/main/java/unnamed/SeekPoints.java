package unnamed;

public final class SeekPoints {

  public final TimePosition first;

  public final TimePosition second;

  public SeekPoints(TimePosition first, TimePosition second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // The exact class check means subclasses never compare equal.
    if (obj == null || obj.getClass() != SeekPoints.class) {
      return false;
    }
    SeekPoints other = (SeekPoints) obj;
    // Both points must be non-null, because equals and hashCode dereference them.
    return first.equals(other.first) && second.equals(other.second);
  }

  @Override
  public final int hashCode() {
    int result = first.hashCode();
    result = 31 * result + second.hashCode();
    return result;
  }

  @Override
  public final String toString() {
    // Prints "[p]" when both points are equal and "[p, q]" otherwise.
    return "[" + first + (first.equals(second) ? "" : ", " + second) + "]";
  }
}
