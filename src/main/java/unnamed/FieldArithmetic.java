package unnamed;

/**
 * A field whose unit has no fixed length, such as the year: its duration adds through the field
 * itself, and unitMillis is only the unit's average length, used to order durations.
 */
public abstract class FieldArithmetic extends ProtoSource {
    public final long unitMillis;
    public final DurationField durationField;

    protected FieldArithmetic(FieldType type, long unitMillis) {
        super(type);
        this.unitMillis = unitMillis;
        this.durationField = new DelegatingDurationField(this, type.durationType);
    }

    /** Whether a zone can shift the field by the offset alone: true for units under half a day. */
    public static boolean usesTimeArithmetic(DurationField field) {
        return field != null && field.getUnitMillis() < 43200000L;
    }

    public abstract long add(long instant, long value);

    /** Sets a value that may lie just past the field's bounds; by default the bounds of set apply. */
    public long setWrapped(long instant, int value) {
        return set(instant, value);
    }

    @Override
    public final DurationField getDurationField() {
        return durationField;
    }
}
