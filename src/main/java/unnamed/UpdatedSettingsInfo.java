/*
 * Holds an initial and a final value, which the capture-request builders read as a
 * before-and-after pair. Equality and hashing use both values.
 */
package unnamed;

/** A pair of initial and final values. */
public final class UpdatedSettingsInfo<T> {
  public Object initialValue;
  public Object finalValue;

  /**
   * Leaves both values null, so equals and hashCode throw NullPointerException on such an
   * instance, while toString prints null.
   */
  public UpdatedSettingsInfo() {}

  /**
   * Rejects null in either value. initialValue is assigned before finalValue is checked.
   */
  public UpdatedSettingsInfo(Object initialValue, Object finalValue) {
    if (initialValue == null) {
      throw new NullPointerException("Null initialValue");
    }
    this.initialValue = initialValue;
    if (finalValue == null) {
      throw new NullPointerException("Null finalValue");
    }
    this.finalValue = finalValue;
  }

  public static <V> UpdatedSettingsInfo<V> of(V initialValue, V finalValue) {
    return new UpdatedSettingsInfo<>(initialValue, finalValue);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UpdatedSettingsInfo) {
      UpdatedSettingsInfo other = (UpdatedSettingsInfo) o;
      if (initialValue.equals(other.initialValue) && finalValue.equals(other.finalValue)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes the two hashes so that the order of the values matters. Equal pairs hash alike.
    return (initialValue.hashCode() ^ 0xf4243) * 1000003 ^ finalValue.hashCode();
  }

  @Override
  public final String toString() {
    String initial = String.valueOf(initialValue);
    String last = String.valueOf(finalValue);
    int length = String.valueOf(initial).length();
    int length1 = String.valueOf(last).length();
    // The builder is presized to both value strings plus 47, the length of the fixed text around
    // them.
    return new StringBuilder(length + 47 + length1).append("UpdatedSettingsInfo{initialValue=").append(initial)
        .append(", finalValue=").append(last).append("}").toString();
  }
}
