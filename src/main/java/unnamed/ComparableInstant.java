/*
 * Abstract base that orders, compares and hashes Delayed2 values by getDelay, with equality also
 * requiring matching getScheduler results; toString delegates to ToStringFormats.DEFAULT.
 */
package unnamed;

import org.joda.convert.ToString;

public abstract class ComparableInstant implements Delayed2 {
    
    @Override
    public final int compareTo(Object obj) {
        Delayed2 other = (Delayed2) obj;
        if (this == other) {
            return 0;
        }
        long thisMillis = other.getDelay();
        long thatMillis = getDelay();
        if (thatMillis == thisMillis) {
            return 0;
        }
        return (thatMillis < thisMillis) ? -1 : 1;
    }
    @Override
    public final boolean equals(Object instant) {
        if (this == instant) {
            return true;
        }
        if (!(instant instanceof Delayed2)) {
            return false;
        }
        Delayed2 other = (Delayed2) instant;
        return getDelay() == other.getDelay()
                && SafeMath.equalsNullable(getScheduler(), other.getScheduler());
    }
    @Override
    public final int hashCode() {
        // Folds the 64-bit delay into 32 bits by XORing its two halves, then adds the scheduler
        // hash.
        int result = (int) (getDelay() ^ (getDelay() >>> 32));
        result += getScheduler().hashCode();
        return result;
    }
    
    @Override
    @ToString
    public String toString() {
        return ToStringFormats.DEFAULT.print(this);
    }
}
