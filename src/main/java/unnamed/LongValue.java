package unnamed;

import java.io.Serializable;

public final class LongValue extends AbstractInstant implements Serializable, ReadableInstant {

    public final long value;

    public LongValue(long value) {
        this.value = value;
    }

    @Override
    public Chronology getChronology() {
        // The millis are always read in the ISO chronology at UTC.
        return ISOChronology.INSTANCE_UTC;
    }

    @Override
    public long getMillis() {
        return value;
    }
}
