/*
 * Defines fixed-length time units in milliseconds and the time-of-day fields built on them. Each
 * Cyclic field counts one unit within a larger range, HALFDAY_OF_DAY adds AM/PM text, and the
 * clock-hour fields wrap an hour field. Values come straight from the millisecond instant, with no
 * time zone applied here.
 */
package unnamed;

import java.text.DateFormatSymbols;
import java.util.Locale;

/** The units and fields of the time of day, the same in every calendar of this family. */
public final class TimeFields {
    public static final DurationField MILLIS = new PreciseDurationField(DurationKind.MILLIS, 1L);
    public static final DurationField SECONDS = new PreciseDurationField(DurationKind.SECONDS, 1000L);
    public static final DurationField MINUTES = new PreciseDurationField(DurationKind.MINUTES, 60000L);
    public static final DurationField HOURS = new PreciseDurationField(DurationKind.HOURS, 3600000L);
    /**
     * Half a day is 12 hours: 12 × 3600000 = 43200000 ms, so HOUR_OF_HALFDAY runs 0 to 11.
     */
    public static final DurationField HALFDAYS = new PreciseDurationField(DurationKind.HALFDAYS, 43200000L);
    public static final DurationField DAYS = new PreciseDurationField(DurationKind.DAYS, 86400000L);
    public static final DurationField WEEKS = new PreciseDurationField(DurationKind.WEEKS, 604800000L);

    /**
     * The first argument names the field, the second is the unit it counts and the third is the
     * range it wraps within.
     */
    public static final IndexedSource MILLIS_OF_SECOND = new Cyclic(FieldType.MILLIS_OF_SECOND, MILLIS, SECONDS);
    public static final IndexedSource MILLIS_OF_DAY = new Cyclic(FieldType.MILLIS_OF_DAY, MILLIS, DAYS);
    public static final IndexedSource SECOND_OF_MINUTE = new Cyclic(FieldType.SECOND_OF_MINUTE, SECONDS, MINUTES);
    public static final IndexedSource SECOND_OF_DAY = new Cyclic(FieldType.SECOND_OF_DAY, SECONDS, DAYS);
    public static final IndexedSource MINUTE_OF_HOUR = new Cyclic(FieldType.MINUTE_OF_HOUR, MINUTES, HOURS);
    public static final IndexedSource MINUTE_OF_DAY = new Cyclic(FieldType.MINUTE_OF_DAY, MINUTES, DAYS);
    public static final IndexedSource HOUR_OF_DAY = new Cyclic(FieldType.HOUR_OF_DAY, HOURS, DAYS);
    public static final IndexedSource HOUR_OF_HALFDAY = new Cyclic(FieldType.HOUR_OF_HALFDAY, HOURS, HALFDAYS);
    /** 0 (AM) or 1 (PM); its text is the locale's AM or PM. */
    public static final IndexedSource HALFDAY_OF_DAY = new Cyclic(FieldType.HALFDAY_OF_DAY, HALFDAYS, DAYS) {
        @Override
        public String getAsText(int value, Locale locale) {
            // The value indexes the locale's AM/PM pair, so it must be 0 or 1; a null locale falls
            // back to the default one.
            return DateFormatSymbols.getInstance(locale == null ? Locale.getDefault() : locale).getAmPmStrings()[value];
        }
    };
    /** 1 to 24: the hour of the day with 0 shown as 24. */
    public static final IndexedSource CLOCKHOUR_OF_DAY = new OneBasedField(HOUR_OF_DAY, FieldType.CLOCKHOUR_OF_DAY);
    /** 1 to 12: the hour of the half day with 0 shown as 12. */
    public static final IndexedSource CLOCKHOUR_OF_HALFDAY = new OneBasedField(HOUR_OF_HALFDAY, FieldType.CLOCKHOUR_OF_HALFDAY);

    private TimeFields() {
    }

    /** Counts units within a range that has a fixed length, from 0: the seconds of a minute. */
    public static class Cyclic extends PreciseDurationBasedField {
        public final DurationField range;
        public final int maximum;

        public Cyclic(FieldType type, DurationField unit, DurationField range) {
            super(type, unit);
            this.range = range;
            // The number of units that fit in the range, less one: HOUR_OF_DAY gives 86400000 /
            // 3600000 − 1 = 23, and MILLIS_OF_SECOND gives 999.
            this.maximum = (int) (range.getUnitMillis() / unit.getUnitMillis()) - 1;
        }

        @Override
        public int get(long instant) {
            // floorMod keeps instants before 0 in range where % would go negative.
            // SECOND_OF_MINUTE at 125000 gives 5000 / 1000 = 5, and at −1 it gives 59999 / 1000 =
            // 59.
            return (int) (Math.floorMod(instant, range.getUnitMillis()) / unitMillis);
        }

        @Override
        public DurationField getRangeDurationField() {
            return range;
        }

        @Override
        public int getMinimumValue() {
            return 0;
        }

        @Override
        public int getMaximumValue() {
            return maximum;
        }
    }
}
