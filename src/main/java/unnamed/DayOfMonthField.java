/*
 * Reads the day from the calendar date that BaseCalendarChronology.dateOf gives for an instant,
 * and counts its range against the chronology's months duration, so the day starts again each
 * month.
 */
package unnamed;

/** The day of the month, from 1 to the month's length. */
public final class DayOfMonthField extends PreciseDurationBasedField {
    public final BaseCalendarChronology chronology;

    public DayOfMonthField(BaseCalendarChronology chronology, DurationField days) {
        super(FieldType.DAY_OF_MONTH, days);
        this.chronology = chronology;
    }

    @Override
    public int get(long instant) {
        return BaseCalendarChronology.dateOf(instant).getDayOfMonth();
    }

    @Override
    public int getMaximumValue(long instant) {
        // The bound follows the instant's own month, unlike the fixed 31 of the no-argument
        // maximum.
        return BaseCalendarChronology.dateOf(instant).lengthOfMonth();
    }

    @Override
    public DurationField getRangeDurationField() {
        return chronology.fields.monthsDuration;
    }

    @Override
    public int getMinimumValue() {
        return 1;
    }

    @Override
    public int getMaximumValue() {
        return 31;
    }
}
