/*
 * Value pair of the status the camcorder is leaving and the status it is expected to reach. The
 * idle and recording states build one through create and pass it as the entry parameter of the
 * transitioning state, which reads both fields to notify listeners and to recognise the target
 * status. Equality and hashing use both fields.
 */
package unnamed;

final class CamcorderTransition {

  public CamcorderStatus currentStatus;
  public CamcorderStatus newStatus;

  public CamcorderTransition() {}

  /**
   * Both statuses are required, and null is rejected with a NullPointerException naming the field,
   * so equals, hashCode and toString dereference them without checks; the no-argument constructor
   * skips this and leaves both null.
   */
  public CamcorderTransition(CamcorderStatus currentStatus, CamcorderStatus newStatus) {
    if (currentStatus == null) {
      throw new NullPointerException("Null currentStatus");
    }
    this.currentStatus = currentStatus;
    if (newStatus == null) {
      throw new NullPointerException("Null newStatus");
    }
    this.newStatus = newStatus;
  }

  static CamcorderTransition create(CamcorderStatus currentStatus, CamcorderStatus newStatus) {
    return new CamcorderTransition(currentStatus, newStatus);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CamcorderTransition) {
      CamcorderTransition other = (CamcorderTransition) o;
      if (currentStatus.equals(other.currentStatus) && newStatus.equals(other.newStatus)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes the two hashes in field order: the first is XORed with 1000003 (0xf4243) and
    // multiplied by 1000003, then XORed with the second.
    return (currentStatus.hashCode() ^ 0xf4243) * 1000003 ^ newStatus.hashCode();
  }

  @Override
  public final String toString() {
    String current = String.valueOf(currentStatus);
    String next = String.valueOf(newStatus);
    int currentLength = String.valueOf(current).length();
    int nextLength = String.valueOf(next).length();
    // Capacity is the two value lengths plus 47, the combined length of the three literal pieces,
    // so the builder need not grow.
    return new StringBuilder(currentLength + 47 + nextLength)
        .append("CamcorderTransition{currentStatus=")
        .append(current)
        .append(", newStatus=")
        .append(next)
        .append("}")
        .toString();
  }
}
