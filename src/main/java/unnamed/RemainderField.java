package unnamed;

/**
 * The remainder of a field by 100, 0 to 99, such as the year within its century. Given a
 * DividedField, it takes the remainder of the field that one divides.
 */
public final class RemainderField extends DelegatingDateTimeField {
    public final DurationField rangeField;

    public RemainderField(IndexedSource field, DurationField rangeField, FieldType type) {
        super(field instanceof DividedField ? ((DividedField) field).field : field, type);
        this.rangeField = rangeField;
    }

    @Override
    public int get(long instant) {
        return Math.floorMod(field.get(instant), DividedField.DIVISOR);
    }

    @Override
    public long set(long instant, int value) {
        SafeMath.checkIndex(this, value, 0, DividedField.DIVISOR - 1);
        return field.set(instant, field.get(instant) - get(instant) + value);
    }

    @Override
    public DurationField getRangeDurationField() {
        return rangeField;
    }

    @Override
    public int getMinimumValue() {
        return 0;
    }

    @Override
    public int getMaximumValue() {
        return DividedField.DIVISOR - 1;
    }

    @Override
    public long roundFloor(long instant) {
        return field.roundFloor(instant);
    }
}
