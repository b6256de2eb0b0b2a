package unnamed;

/** The year counted within its era, from 1: the year 0 is 1 BC, the year -1 is 2 BC. */
public final class YearOfEraField extends DelegatingDateTimeField {
    public final BaseCalendarChronology chronology;

    public YearOfEraField(IndexedSource year, BaseCalendarChronology chronology) {
        super(year, FieldType.YEAR_OF_ERA);
        this.chronology = chronology;
    }

    @Override
    public int get(long instant) {
        int year = field.get(instant);
        return year <= 0 ? 1 - year : year;
    }

    /** The era is kept: setting 5 in a BC year gives 5 BC. */
    @Override
    public long set(long instant, int value) {
        SafeMath.checkIndex(this, value, 1, getMaximumValue());
        if (field.get(instant) <= 0) {
            value = 1 - value;
        }
        return field.set(instant, value);
    }

    /** Eras have no length: the year of era runs on without bound. */
    @Override
    public DurationField getRangeDurationField() {
        return UnsupportedDurationField.getInstance(DurationKind.ERAS);
    }

    @Override
    public int getMinimumValue() {
        return 1;
    }

    @Override
    public int getMaximumValue() {
        return field.getMaximumValue();
    }

    @Override
    public long roundFloor(long instant) {
        return field.roundFloor(instant);
    }
}
