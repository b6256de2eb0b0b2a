package unnamed;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.IsoFields;

/**
 * The week-based year (see BaseCalendarChronology.getWeekyear). Setting it keeps the week and the
 * day of the week; week 53 becomes 52 in a year that has no 53rd week.
 */
public final class WeekyearField extends FieldArithmetic {
    public final BaseCalendarChronology chronology;

    public WeekyearField(BaseCalendarChronology chronology) {
        super(FieldType.WEEKYEAR, 31556952000L);
        this.chronology = chronology;
    }

    @Override
    public int get(long instant) {
        return chronology.getWeekyear(instant);
    }

    @Override
    public long set(long instant, int weekyear) {
        SafeMath.checkIndex(this, weekyear, getMinimumValue(), getMaximumValue());
        LocalDate date = BaseCalendarChronology.dateOf(instant).with(IsoFields.WEEK_BASED_YEAR, weekyear);
        return BaseCalendarChronology.atTimeOf(date, instant);
    }

    @Override
    public long add(long instant, int weekyears) {
        return add(instant, (long) weekyears);
    }

    @Override
    public long add(long instant, long weekyears) {
        return weekyears == 0 ? instant : set(instant, SafeMath.toIntExact(SafeMath.addExact(get(instant), weekyears)));
    }

    /** Midnight of the Monday that starts the week-based year. */
    @Override
    public long roundFloor(long instant) {
        LocalDate date = BaseCalendarChronology.dateOf(instant)
                .with(IsoFields.WEEK_OF_WEEK_BASED_YEAR, 1).with(DayOfWeek.MONDAY);
        return date.toEpochDay() * BaseCalendarChronology.MILLIS_PER_DAY;
    }

    @Override
    public DurationField getRangeDurationField() {
        return null;
    }

    @Override
    public int getMinimumValue() {
        return -292275054;
    }

    @Override
    public int getMaximumValue() {
        return 292278993;
    }
}
