/*
 * Computes the day of the year from an instant using the chronology's year start, and bounds it by
 * 365 or 366 depending on whether the year is a leap year.
 */
package unnamed;

/**
 * Day-of-year field of a {@link BaseCalendarChronology}, with values from 1 to 366.
 */
public final class DayOfYearField extends PreciseDurationBasedField {

    public final BaseCalendarChronology chronology;

    public DayOfYearField(BaseCalendarChronology chronology, DurationField days) {
        super(FieldType.DAY_OF_YEAR, days);
        this.chronology = chronology;
    }

    @Override
    public int get(long instant) {
        // Whole days since the start of the year plus one: an instant 1.5 days into the year gives
        // 1 + 1 = 2.
        BaseCalendarChronology chronology = this.chronology;
        // 86400000 milliseconds per day
        return (int) ((instant - chronology.getYearMillis(chronology.getYear(instant))) / 86400000L) + 1;
    }

    @Override
    public final boolean isLeapYear(long instant) {
        return chronology.isInLeapYear(instant);
    }

    @Override
    public int getMaximumValue() {
        return 366;
    }

    @Override
    public int getMinimumValue() {
        return 1;
    }

    @Override
    public DurationField getRangeDurationField() {
        return chronology.years;
    }

    @Override
    public int getMaximumValueForSet(long instant, int value) {
        // Values 1 to 365 are accepted in any year without consulting the chronology; only other
        // values check for a leap year.
        if (value > 365 || value <= 0) {
            int year = chronology.getYear(instant);
            if (chronology.isLeapYear(year)) {
                return 366;
            }
        }
        return 365;
    }

    @Override
    public int getMaximumValue(long instant) {
        int year = chronology.getYear(instant);
        if (chronology.isLeapYear(year)) {
            return 366;
        }
        return 365;
    }
}
