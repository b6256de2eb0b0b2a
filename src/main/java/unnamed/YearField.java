/*
 * Year field for a calendar chronology that leaves all year math to BaseCalendarChronology. get
 * reads an instant's year, and set and setWrapped check the year against fixed bounds before
 * calling setYear. roundFloor and remainder split an instant at the start of its year. add shifts
 * the year by a count after checking for int overflow; the long overload first narrows the count
 * with SafeMath.toIntExact.
 */
package unnamed;

public final class YearField extends FieldArithmetic {

    public final BaseCalendarChronology chronology;

    public YearField(BaseCalendarChronology chronology) {
        super(FieldType.YEAR, 31556952000L);
        this.chronology = chronology;
    }

    @Override
    public final long add(long instant, long years) {
        // A count outside int range is handled by toIntExact before any year math runs.
        return add(instant, SafeMath.toIntExact(years));
    }

    @Override
    public final DurationField getLeapDurationField() {
        return null;
    }

    @Override
    public final DurationField getRangeDurationField() {
        return chronology.rangeDurationField;
    }

    @Override
    public final boolean isLeapYear(long instant) {
        BaseCalendarChronology chronology = this.chronology;
        return chronology.isLeapYear(chronology.getYear(instant));
    }

    @Override
    public final long roundFloor(long instant) {
        BaseCalendarChronology chronology = this.chronology;
        return chronology.getYearMillis(chronology.getYear(instant));
    }

    @Override
    public final long set(long instant, int year) {
        BaseCalendarChronology chronology = this.chronology;
        chronology.getClass();
        chronology.getClass();
        // Rejects years outside the range that getMinimumValue and getMaximumValue report.
        SafeMath.checkIndex(this, year, -292275054, 292278993);
        return this.chronology.setYear(instant, year);
    }

    @Override
    public final int getMaximumValue() {
        chronology.getClass();
        return 292278993;
    }

    @Override
    public final int getMinimumValue() {
        chronology.getClass();
        return -292275054;
    }

    @Override
    public final int get(long instant) {
        return chronology.getYear(instant);
    }

    @Override
    public final long add(long instant, int years) {
        // Adding zero years returns the instant unchanged without asking the chronology.
        if (years == 0) {
            return instant;
        }
        int i = chronology.getYear(instant);
        int i2 = i + years;
        // An int sum can only overflow when both operands share a sign and the result's sign
        // differs. For example, year 2000 plus 5 gives 2005 with the same sign, so set runs, while
        // a positive year whose sum turns negative throws.
        if ((i ^ i2) >= 0 || (i ^ years) < 0) {
            return set(instant, i2);
        }
        throw new ArithmeticException("The calculation caused an overflow: " + i + " + " + years);
    }

    @Override
    public final long setWrapped(long instant, int year) {
        BaseCalendarChronology chronology = this.chronology;
        chronology.getClass();
        chronology.getClass();
        // The bounds here reach one year further at each end than those in set.
        SafeMath.checkIndex(this, year, -292275055, 292278994);
        return this.chronology.setYear(instant, year);
    }

    @Override
    public final long remainder(long instant) {
        BaseCalendarChronology chronology = this.chronology;
        // Milliseconds since the start of the instant's year; an instant exactly at that start
        // gives 0.
        return instant - chronology.getYearMillis(chronology.getYear(instant));
    }
}
