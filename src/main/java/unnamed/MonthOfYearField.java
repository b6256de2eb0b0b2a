package unnamed;

import java.time.LocalDate;
import java.time.Month;
import java.time.format.TextStyle;
import java.util.Locale;

/**
 * The month of the year, 1 to 12; its text is the locale's month name. A day past the end of the
 * month it moves to becomes the month's last day.
 */
public final class MonthOfYearField extends FieldArithmetic {
    public final BaseCalendarChronology chronology;

    public MonthOfYearField(BaseCalendarChronology chronology) {
        // the average month: a 400-year cycle's 146097 days over its 4800 months
        super(FieldType.MONTH_OF_YEAR, 2629746000L);
        this.chronology = chronology;
    }

    @Override
    public int get(long instant) {
        return BaseCalendarChronology.dateOf(instant).getMonthValue();
    }

    @Override
    public long set(long instant, int month) {
        SafeMath.checkIndex(this, month, 1, 12);
        return BaseCalendarChronology.atTimeOf(BaseCalendarChronology.dateOf(instant).withMonth(month), instant);
    }

    @Override
    public long add(long instant, int months) {
        return add(instant, (long) months);
    }

    @Override
    public long add(long instant, long months) {
        return BaseCalendarChronology.atTimeOf(BaseCalendarChronology.dateOf(instant).plusMonths(months), instant);
    }

    @Override
    public long roundFloor(long instant) {
        LocalDate date = BaseCalendarChronology.dateOf(instant).withDayOfMonth(1);
        return date.toEpochDay() * BaseCalendarChronology.MILLIS_PER_DAY;
    }

    @Override
    public String getAsText(int value, Locale locale) {
        return Month.of(value).getDisplayName(TextStyle.FULL, locale);
    }

    @Override
    public String getAsShortText(int value, Locale locale) {
        return Month.of(value).getDisplayName(TextStyle.SHORT, locale);
    }

    @Override
    public DurationField getRangeDurationField() {
        return chronology.years;
    }

    @Override
    public int getMinimumValue() {
        return 1;
    }

    @Override
    public int getMaximumValue() {
        return 12;
    }
}
