/*
 * Immutable value pairing an update interval in milliseconds with a distance filter in meters,
 * compared and hashed by both.
 */
package unnamed;

public final class StartUpdatingEvent extends Preconditions3 {
  
  public final long updateIntervalMillis;
  public final float distanceFilterMeters;
  
  public StartUpdatingEvent(long updateIntervalMillis, float distanceFilterMeters) {
    this.updateIntervalMillis = updateIntervalMillis;
    this.distanceFilterMeters = distanceFilterMeters;
  }
  
  @Override
  public final boolean equals(Object o) {
    // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, which agrees with
    // floatToIntBits in hashCode.
    return this == o || o instanceof StartUpdatingEvent && this.updateIntervalMillis == ((StartUpdatingEvent)o).updateIntervalMillis && Float.compare(this.distanceFilterMeters, ((StartUpdatingEvent)o).distanceFilterMeters) == 0;
  }
  
  @Override
  public final int hashCode() {
    // The high 32 bits are XORed into the low 32 bits. An interval of 1000 folds to 1000, so with
    // a 0f filter the hash is 31000.
    int hash1 = (int)(this.updateIntervalMillis ^ this.updateIntervalMillis >>> 32);
    int hash2 = Float.floatToIntBits(this.distanceFilterMeters);
    return (hash1 * 31 + hash2);
  }
  
  @Override
  public final String toString() {
    return "StartUpdating(updateIntervalMillis=" + this.updateIntervalMillis + ", distanceFilterMeters=" + this.distanceFilterMeters + ")";
  }
}
