package unnamed;

/** A field divided by 100, such as the century from the year; its unit is 100 of the field's units. */
public final class DividedField extends DelegatingDateTimeField {
    public static final int DIVISOR = 100;

    public final DurationField durationField;
    public final DurationField rangeField;

    public DividedField(IndexedSource field, DurationField rangeField, FieldType type) {
        super(field, type);
        this.rangeField = rangeField;
        this.durationField = new Scaled(field.getDurationField(), type.durationType, DIVISOR);
    }

    @Override
    public int get(long instant) {
        return Math.floorDiv(field.get(instant), DIVISOR);
    }

    @Override
    public long add(long instant, int value) {
        return durationField.add(instant, value);
    }

    /** The position within the 100 is kept: the 21st century's year 26 becomes the 19th's. */
    @Override
    public long set(long instant, int value) {
        SafeMath.checkIndex(this, value, getMinimumValue(), getMaximumValue());
        int remainder = Math.floorMod(field.get(instant), DIVISOR);
        return field.set(instant, value * DIVISOR + remainder);
    }

    @Override
    public DurationField getDurationField() {
        return durationField;
    }

    @Override
    public DurationField getRangeDurationField() {
        return rangeField;
    }

    @Override
    public int getMinimumValue() {
        return Math.floorDiv(field.getMinimumValue(), DIVISOR);
    }

    @Override
    public int getMaximumValue() {
        return Math.floorDiv(field.getMaximumValue(), DIVISOR);
    }

    @Override
    public long roundFloor(long instant) {
        return field.roundFloor(field.set(instant, get(instant) * DIVISOR));
    }

    /** A duration of a whole number of another duration's units. */
    public static final class Scaled extends BaseDurationField {
        public final DurationField unit;
        public final int factor;

        public Scaled(DurationField unit, DurationKind kind, int factor) {
            super(kind);
            this.unit = unit;
            this.factor = factor;
        }

        @Override
        public long add(long instant, int value) {
            return unit.add(instant, SafeMath.toIntExact((long) value * factor));
        }

        @Override
        public long add(long instant, long value) {
            return unit.add(instant, SafeMath.toIntExact(Math.multiplyExact(value, (long) factor)));
        }

        @Override
        public long getUnitMillis() {
            return unit.getUnitMillis() * factor;
        }

        @Override
        public boolean isPrecise() {
            return unit.isPrecise();
        }
    }
}
