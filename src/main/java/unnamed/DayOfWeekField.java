/*
 * Reads the weekday number from the calendar date that BaseCalendarChronology.dateOf gives for an
 * instant. It turns a number into the locale's full or short weekday name through
 * java.time.DayOfWeek, and counts its range against the chronology's weeks duration.
 */
package unnamed;

import java.time.DayOfWeek;
import java.time.format.TextStyle;
import java.util.Locale;

/** The day of the week, 1 (Monday) to 7 (Sunday); its text is the locale's day name. */
public final class DayOfWeekField extends PreciseDurationBasedField {
    public final BaseCalendarChronology chronology;

    public DayOfWeekField(BaseCalendarChronology chronology, DurationField days) {
        super(FieldType.DAY_OF_WEEK, days);
        this.chronology = chronology;
    }

    @Override
    public int get(long instant) {
        return BaseCalendarChronology.dateOf(instant).getDayOfWeek().getValue();
    }

    @Override
    public String getAsText(int value, Locale locale) {
        // DayOfWeek.of throws DateTimeException outside 1 to 7: a value of 3 gives Wednesday's
        // name in the locale, and 8 fails.
        return DayOfWeek.of(value).getDisplayName(TextStyle.FULL, locale);
    }

    @Override
    public String getAsShortText(int value, Locale locale) {
        return DayOfWeek.of(value).getDisplayName(TextStyle.SHORT, locale);
    }

    @Override
    public DurationField getRangeDurationField() {
        return chronology.fields.weeksDuration;
    }

    @Override
    public int getMinimumValue() {
        return 1;
    }

    @Override
    public int getMaximumValue() {
        return 7;
    }
}
