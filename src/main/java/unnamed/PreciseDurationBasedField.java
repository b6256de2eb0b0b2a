package unnamed;

/**
 * A field that counts whole units of a fixed length, such as the day of the year in days: setting
 * moves the instant by the difference in units.
 */
public abstract class PreciseDurationBasedField extends ProtoSource {
    public final DurationField unitField;
    public final long unitMillis;

    protected PreciseDurationBasedField(FieldType type, DurationField unit) {
        super(type);
        if (!unit.isPrecise()) {
            throw new IllegalArgumentException("Unit duration field must be precise");
        }
        this.unitField = unit;
        this.unitMillis = unit.getUnitMillis();
        if (unitMillis < 1) {
            throw new IllegalArgumentException("The unit milliseconds must be at least 1");
        }
    }

    @Override
    public long add(long instant, int value) {
        return unitField.add(instant, value);
    }

    @Override
    public long set(long instant, int value) {
        SafeMath.checkIndex(this, value, getMinimumValue(), getMaximumValueForSet(instant, value));
        return instant + (value - get(instant)) * unitMillis;
    }

    /** The largest value that set accepts at the instant. */
    public int getMaximumValueForSet(long instant, int value) {
        return getMaximumValue(instant);
    }

    /** The largest value at the instant, such as 365 in a year that is not a leap year. */
    public int getMaximumValue(long instant) {
        return getMaximumValue();
    }

    @Override
    public DurationField getDurationField() {
        return unitField;
    }

    @Override
    public long roundFloor(long instant) {
        return instant - Math.floorMod(instant, unitMillis);
    }

    @Override
    public long remainder(long instant) {
        return Math.floorMod(instant, unitMillis);
    }
}
