/*
 * Duration field in which every unit is the same fixed number of milliseconds. Adding n units is
 * the instant plus n times unitMillis, with an overflow check on the sum and, for long counts, on
 * the product as well.
 */
package unnamed;

public final class PreciseDurationField
        extends BaseDurationField {
    public final long unitMillis;

    public PreciseDurationField(DurationKind durationFieldType, long unitMillis) {
        super(durationFieldType);
        this.unitMillis = unitMillis;
    }

    @Override
    public final boolean isPrecise() {
        return true;
    }

    @Override
    public final long getUnitMillis() {
        return this.unitMillis;
    }

    @Override
    public final long add(long instant, int value) {
        // The int is widened, so the product is computed in long; only the sum goes through
        // addExact.
        return SafeMath.addExact(instant, value * this.unitMillis);
    }

    @Override
    public final long add(long instant, long value) {
        long delta;
        long unit = this.unitMillis;
        // Counts of one and zero skip the multiply. Otherwise dividing the product back by the
        // unit detects overflow: 3 units of 1000 give 3000, and 3000/1000 equals 3.
        if (value != 1L) {
            long scaled;
            if (value == 0L) {
                scaled = 0L;
            } else {
                scaled = value * unit;
                if (scaled / unit != value) {
                    throw new ArithmeticException("Multiplication overflows a long: " + value + " * " + unit);
                }
            }
            delta = scaled;
        } else {
            delta = unit;
        }
        return SafeMath.addExact(instant, delta);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof PreciseDurationField) {
            PreciseDurationField preciseDurationField = (PreciseDurationField)object;
            if (this.fieldType == preciseDurationField.fieldType && this.unitMillis == preciseDurationField.unitMillis) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Only the low 32 bits of unitMillis take part in the hash.
        return (int)this.unitMillis + this.fieldType.hashCode();
    }
}
