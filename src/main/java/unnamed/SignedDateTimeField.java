package unnamed;

public final class SignedDateTimeField extends DelegatingDateTimeField {
    public static final IndexedSource INSTANCE = new SignedDateTimeField();

    @Override
    public final DurationField getRangeDurationField() {
        return GregorianWeekChronology.ISO_INSTANCE.years;
    }

    @Override
    public final long set(long instant, int value) {
        // Only values from 0 to max are accepted. For a negative wrapped year the value is
        // negated: at -5, setting 2 passes -2.
        SafeMath.checkIndex(this, value, 0, this.field.getMaximumValue());
        IndexedSource dateTimeField = this.field;
        if (dateTimeField.get(instant) < 0) {
            value = -value;
        }
        return super.set(instant, value);
    }

    @Override
    public final long add(long instant, int value) {
        // There is no sign handling here; the amount goes to the wrapped field as given.
        return this.field.add(instant, value);
    }

    @Override
    public final long roundCeiling(long instant) {
        return this.field.roundCeiling(instant);
    }

    @Override
    public final long roundFloor(long instant) {
        return this.field.roundFloor(instant);
    }

    @Override
    public final int getMaximumValue() {
        return this.field.getMaximumValue();
    }

    @Override
    public final int getMinimumValue() {
        return 0;
    }

    @Override
    public final int get(long instant) {
        int value = this.field.get(instant);
        return value < 0 ? -value : value;
    }

    public SignedDateTimeField() {
        super(GregorianWeekChronology.ISO_INSTANCE.yearField, FieldType.YEAR_OF_ERA);
    }
}
