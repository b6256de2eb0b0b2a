package unnamed;

/**
 * A supported duration of one kind; subtracting and comparing follow from adding and from the
 * unit's length in milliseconds.
 */
public abstract class BaseDurationField extends DurationField {
    public final DurationKind fieldType;

    protected BaseDurationField(DurationKind fieldType) {
        if (fieldType == null) {
            throw new IllegalArgumentException("The type must not be null");
        }
        this.fieldType = fieldType;
    }

    public abstract long add(long instant, long value);

    @Override
    public long subtract(long instant, long value) {
        if (value == Long.MIN_VALUE) {
            throw new ArithmeticException("Long.MIN_VALUE cannot be negated");
        }
        return add(instant, -value);
    }

    @Override
    public final DurationKind getType() {
        return fieldType;
    }

    @Override
    public final boolean isSupported() {
        return true;
    }

    /** Shorter units come first; an unsupported duration comes before every supported one. */
    @Override
    public int compareTo(DurationField other) {
        if (!other.isSupported()) {
            return 1;
        }
        return Long.compare(getUnitMillis(), other.getUnitMillis());
    }

    @Override
    public String toString() {
        return "DurationField[" + fieldType + ']';
    }
}
