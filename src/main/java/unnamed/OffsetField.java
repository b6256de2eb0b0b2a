/*
 * Shifts a wrapped field's values by a fixed offset. Reads add the offset and writes subtract it,
 * and the bounds are the wrapped bounds shifted and clamped to the int range.
 */
package unnamed;

public final class OffsetField extends DelegatingDateTimeField {

    public final int offset;
    public final int minimum;
    public final int maximum;

    public OffsetField(IndexedSource field, FieldType type, int offset) {
        super(field, type);
        this.offset = offset;
        // For a field ranging from 0 to 23 with offset 1, minimum becomes 1 and maximum becomes
        // 24.
        if (field.getMinimumValue() + offset > Integer.MIN_VALUE) {
            minimum = field.getMinimumValue() + offset;
        } else {
            minimum = Integer.MIN_VALUE;
        }
        if (field.getMaximumValue() + offset < Integer.MAX_VALUE) {
            maximum = field.getMaximumValue() + offset;
        } else {
            maximum = Integer.MAX_VALUE;
        }
    }

    @Override
    public int get(long instant) {
        return field.get(instant) + offset;
    }

    @Override
    public long add(long instant, int value) {
        long result = super.add(instant, value);
        // The wrapped add runs first, and its shifted result is then checked against the bounds.
        SafeMath.checkIndex(this, get(result), minimum, maximum);
        return result;
    }

    @Override
    public long set(long instant, int value) {
        // The value is checked in offset terms and then shifted back: setting 24 with offset 1
        // stores 23 in the wrapped field.
        SafeMath.checkIndex(this, value, minimum, maximum);
        return super.set(instant, value - offset);
    }

    @Override
    public DurationField getRangeDurationField() {
        return field.getRangeDurationField();
    }

    @Override
    public int getMinimumValue() {
        return minimum;
    }

    @Override
    public int getMaximumValue() {
        return maximum;
    }

    @Override
    public long roundFloor(long instant) {
        return field.roundFloor(instant);
    }

    @Override
    public long roundCeiling(long instant) {
        return field.roundCeiling(instant);
    }

    @Override
    public boolean isLeapYear(long instant) {
        return field.isLeapYear(instant);
    }

}
