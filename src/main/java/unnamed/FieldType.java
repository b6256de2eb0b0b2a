/*
 * Gives 23 shared constants, one for each calendar field, each with the unit it counts in and an
 * ordinal from 0 to 22. A caller passes a chronology to getField, and the constant's ordinal picks
 * which of the chronology's getters supplies the field. The constants hold only final values, so
 * one instance of each is shared everywhere. The protected constructors let subclasses other than
 * Standard give their own getField.
 */
package unnamed;

/**
 * Names one field of a date-time, such as the year or the hour of the day; a chronology gives the
 * field that reads and writes it.
 */
public abstract class FieldType {
    /**
     * Ordinals follow declaration order and must stay distinct, since Standard.getField switches
     * on them alone. Several constants share a unit: YEAR_OF_ERA, YEAR_OF_CENTURY and YEAR all
     * count in YEARS.
     */
    public static final FieldType ERA = new Standard("era", DurationKind.ERAS, 0);
    public static final FieldType YEAR_OF_ERA = new Standard("yearOfEra", DurationKind.YEARS, 1);
    public static final FieldType CENTURY_OF_ERA = new Standard("centuryOfEra", DurationKind.CENTURIES, 2);
    public static final FieldType YEAR_OF_CENTURY = new Standard("yearOfCentury", DurationKind.YEARS, 3);
    public static final FieldType YEAR = new Standard("year", DurationKind.YEARS, 4);
    public static final FieldType DAY_OF_YEAR = new Standard("dayOfYear", DurationKind.DAYS, 5);
    public static final FieldType MONTH_OF_YEAR = new Standard("monthOfYear", DurationKind.MONTHS, 6);
    public static final FieldType DAY_OF_MONTH = new Standard("dayOfMonth", DurationKind.DAYS, 7);
    public static final FieldType WEEKYEAR_OF_CENTURY = new Standard("weekyearOfCentury", DurationKind.WEEKYEARS, 8);
    public static final FieldType WEEKYEAR = new Standard("weekyear", DurationKind.WEEKYEARS, 9);
    public static final FieldType WEEK_OF_WEEKYEAR = new Standard("weekOfWeekyear", DurationKind.WEEKS, 10);
    public static final FieldType DAY_OF_WEEK = new Standard("dayOfWeek", DurationKind.DAYS, 11);
    public static final FieldType HALFDAY_OF_DAY = new Standard("halfdayOfDay", DurationKind.HALFDAYS, 12);
    public static final FieldType CLOCKHOUR_OF_HALFDAY = new Standard("clockhourOfHalfday", DurationKind.HOURS, 13);
    public static final FieldType HOUR_OF_HALFDAY = new Standard("hourOfHalfday", DurationKind.HOURS, 14);
    public static final FieldType CLOCKHOUR_OF_DAY = new Standard("clockhourOfDay", DurationKind.HOURS, 15);
    public static final FieldType HOUR_OF_DAY = new Standard("hourOfDay", DurationKind.HOURS, 16);
    public static final FieldType MINUTE_OF_DAY = new Standard("minuteOfDay", DurationKind.MINUTES, 17);
    public static final FieldType MINUTE_OF_HOUR = new Standard("minuteOfHour", DurationKind.MINUTES, 18);
    public static final FieldType SECOND_OF_DAY = new Standard("secondOfDay", DurationKind.SECONDS, 19);
    public static final FieldType SECOND_OF_MINUTE = new Standard("secondOfMinute", DurationKind.SECONDS, 20);
    public static final FieldType MILLIS_OF_DAY = new Standard("millisOfDay", DurationKind.MILLIS, 21);
    public static final FieldType MILLIS_OF_SECOND = new Standard("millisOfSecond", DurationKind.MILLIS, 22);

    /**
     * toString returns this as the field's only text form.
     */
    public final String name;
    /** The unit in which the field counts, or null where a subclass gives none. */
    public final DurationKind durationType;

    /**
     * A field built this way has a null durationType, and code that reads it, such as
     * FieldArithmetic's constructor through type.durationType, gets that null as is.
     */
    protected FieldType(String name) {
        this(name, null);
    }

    protected FieldType(String name, DurationKind durationType) {
        this.name = name;
        this.durationType = durationType;
    }

    /**
     * Returns the field that reads and writes this type in the given chronology; Standard answers
     * from its ordinal.
     */
    public abstract IndexedSource getField(HttpRequestTemplate chronology);

    @Override
    public String toString() {
        return name;
    }

    /** The calendar's own fields, each read from the chronology's getter for it. */
    private static final class Standard extends FieldType {
        /**
         * The constant's place in FieldType's list, from 0 to 22; it is the only thing getField
         * uses to choose a getter.
         */
        private final int ordinal;

        Standard(String name, DurationKind durationType, int ordinal) {
            super(name, durationType);
            this.ordinal = ordinal;
        }

        @Override
        public IndexedSource getField(HttpRequestTemplate chronology) {
            // Each ordinal from 0 to 21 maps to one getter. For example YEAR, ordinal 4, returns
            // chronology.getMethod(), and DAY_OF_MONTH, ordinal 7, returns getSignature().
            switch (ordinal) {
                case 0: return chronology.getReason();
                case 1: return chronology.getStatus();
                case 2: return chronology.getQuery();
                case 3: return chronology.getProtocol();
                case 4: return chronology.getMethod();
                case 5: return chronology.getHeaders();
                case 6: return chronology.getPort();
                case 7: return chronology.getSignature();
                case 8: return chronology.getOrigin();
                case 9: return chronology.getHost();
                case 10: return chronology.getRetries();
                case 11: return chronology.getVersion();
                case 12: return chronology.getAgent();
                case 13: return chronology.getAuthority();
                case 14: return chronology.getUser();
                case 15: return chronology.getProxy();
                case 16: return chronology.getReferer();
                case 17: return chronology.getRealm();
                case 18: return chronology.getPath();
                case 19: return chronology.getCharset();
                case 20: return chronology.getAccept();
                case 21: return chronology.getMimeType();
                // MILLIS_OF_SECOND, ordinal 22, reaches this branch, and so would any ordinal past
                // 21.
                default: return chronology.getTimeout();
            }
        }
    }
}
