/*
 * Week-of-weekyear field for a calendar chronology. get asks the chronology for the week, given
 * the instant and its year. Values range from 1 to 53, and the real maximum is the week count of
 * the instant's weekyear. Rounding is shifted so that week boundaries sit a fixed offset away from
 * the base field's.
 */
package unnamed;

public final class WeekOfWeekyearField
        extends PreciseDurationBasedField {
    public final BaseCalendarChronology chronology;

    public WeekOfWeekyearField(BaseCalendarChronology iSOChronology, DurationField unsupportedDurationField) {
        super(FieldType.WEEK_OF_WEEKYEAR, unsupportedDurationField);
        this.chronology = iSOChronology;
    }

    @Override
    public final int get(long duration) {
        BaseCalendarChronology iSOChronology = this.chronology;
        return iSOChronology.getWeekOfWeekyear(duration, iSOChronology.getYear(duration));
    }

    @Override
    public final DurationField getRangeDurationField() {
        return this.chronology.weekyears;
    }

    @Override
    public final int getMinimumValue() {
        return 1;
    }

    @Override
    public final int getMaximumValue() {
        return 53;
    }

    @Override
    public final int getMaximumValueForSet(long duration, int n) {
        // Values up to 52 are accepted without a lookup. Larger values are checked against the
        // weekyear's week count, so 53 is allowed only in weekyears that have 53 weeks.
        if (n > 52) {
            int n2 = this.chronology.getWeekyear(duration);
            int n3 = this.chronology.getWeeksInYear(n2);
            return n3;
        }
        return 52;
    }

    @Override
    public final int getMaximumValue(long duration) {
        int n = this.chronology.getWeekyear(duration);
        return this.chronology.getWeeksInYear(n);
    }

    // shifted by three days (259200000 ms)
    @Override
    public final long remainder(long duration) {
        return super.remainder(duration + 259200000L);
    }

    @Override
    public final long roundFloor(long duration) {
        // Shifting in, flooring and then shifting back keeps the result on the original time
        // scale.
        return super.roundFloor(duration + 259200000L) + -259200000L;
    }
}
