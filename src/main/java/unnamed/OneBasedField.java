package unnamed;

/**
 * Delegating field whose values run from 1 to the wrapped maximum plus one;
 * a wrapped value of zero is reported as that maximum.
 */
public final class OneBasedField extends DelegatingDateTimeField {

    public OneBasedField(IndexedSource wrappedField, FieldType rules) {
        super(wrappedField, rules);
    }

    @Override
    public final int get(long l) {
        final int result = field.get(l);
        // A wrapped zero is reported as the top value. For example, a wrapped maximum of 23 gives
        // the range 1..24, and a wrapped 0 reads as 24.
        return result == 0 ? getMaximumValue() : result;
    }

    @Override
    public final long add(long l, int i) {
        return field.add(l, i);
    }

    @Override
    public final DurationField getDurationField() {
        return field.getDurationField();
    }

    @Override
    public final boolean isLeapYear(long l) {
        return field.isLeapYear(l);
    }

    @Override
    public final long set(long instant, int value) {
        int max = getMaximumValue();
        // The value is checked against 1..max before it is converted.
        SafeMath.checkIndex(this, value, 1, max);
        // This is the inverse of get(): the top value is stored as zero and all other values pass
        // through unchanged.
        int wrapped = value == max ? 0 : value;
        return field.set(instant, wrapped);
    }

    @Override
    public final int getMaximumValue() {
        return field.getMaximumValue() + 1;
    }

    @Override
    public final long roundFloor(long l) {
        return field.roundFloor(l);
    }

    @Override
    public final int getMinimumValue() {
        return 1;
    }

    @Override
    public final long roundCeiling(long l) {
        return field.roundCeiling(l);
    }
}
