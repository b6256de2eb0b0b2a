/*
 * Holds one long that getDelay returns unchanged, while getScheduler always returns
 * IsoChronology.UTC_INSTANCE.
 */
package unnamed;

import java.io.Serializable;

public final class LongValue extends ComparableInstant implements Serializable, Delayed2 {

    public final long value;

    public LongValue(long value) {
        this.value = value;
    }

    @Override
    public HttpRequestTemplate getScheduler() {
        return IsoChronology.UTC_INSTANCE;
    }

    @Override
    public long getDelay() {
        return value;
    }
}
