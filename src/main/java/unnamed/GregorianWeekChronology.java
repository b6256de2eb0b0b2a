/*
 * Supplies one cached Gregorian week-based chronology per time zone. getInstance builds the UTC
 * instance with no base and builds every other zone's instance by wrapping that UTC instance in a
 * ZoneAdjustedChronology, storing each in a per-zone array so later calls reuse it. assemble
 * installs the time fields, durations and date fields only on the base-less UTC instance. withZone
 * and withoutHeaders hand out instances from the same cache.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class GregorianWeekChronology extends BaseCalendarChronology {
    public static final GregorianWeekChronology ISO_INSTANCE;
    /**
     * Declared before the static block, so it already exists when that block calls getInstance;
     * each zone maps to a 7-slot array, of which only slot 3 is filled here.
     */
    public static final ConcurrentHashMap<ZoneInfo, GregorianWeekChronology[]> CACHE = new ConcurrentHashMap<>();

    static {
        GregorianWeekChronology instance = getInstance(ZoneInfo.UTC);
        ISO_INSTANCE = instance;
    }

    public GregorianWeekChronology(HttpRequestTemplate baseHeader) {
        super(baseHeader);
    }

    public static GregorianWeekChronology getInstance(ZoneInfo tz) {
        // A null zone falls back to ZoneInfo.getDefault(), and that zone becomes the cache key.
        if (tz == null) {
            tz = ZoneInfo.getDefault();
        }
        // slot for a minimum of four days in the first week
        int i = 3;
        GregorianWeekChronology[] chronos = (GregorianWeekChronology[]) CACHE.get(tz);
        GregorianWeekChronology chrono;
        if (chronos == null) {
            chronos = new GregorianWeekChronology[7];
            // If two threads miss at once, putIfAbsent keeps the first stored array and the other
            // thread adopts it, so every caller locks on the same array.
            GregorianWeekChronology[] existing = CACHE.putIfAbsent(tz, chronos);
            chronos = existing != null ? existing : chronos;
        }
        try {
            chrono = chronos[i];
            if (chrono == null) {
                synchronized (chronos) {
                    // Read again under the array's lock so only one instance per slot is built;
                    // the unlocked read above is the fast path once the slot is set.
                    chrono = chronos[i];
                    if (chrono == null) {
                        // UTC gets a chronology with no base; any other zone first fetches the UTC
                        // instance and wraps it for that zone, so each zoned instance rests on the
                        // shared UTC one.
                        if (tz == ZoneInfo.UTC) {
                            chrono = new GregorianWeekChronology(null);
                        } else {
                            chrono = getInstance(ZoneInfo.UTC);
                            chrono = new GregorianWeekChronology(ZoneAdjustedChronology.create(chrono, tz));
                        }
                        chronos[i] = chrono;
                    }
                }
            }
            return chrono;
        } catch (ArrayIndexOutOfBoundsException ex) {
            throw new IllegalArgumentException("Invalid min days in first week: 4");
        }
    }

    /**
     * Fills chronoFields only when there is no base; an instance built with a base leaves them
     * untouched here.
     */
    @Override
    public final void assemble(ChronologyFields chronoFields) {
        if (base == null) {
            chronoFields.millisDuration = TimeFields.MILLIS;
            chronoFields.secondsDuration = TimeFields.SECONDS;
            chronoFields.minutesDuration = TimeFields.MINUTES;
            chronoFields.hoursDuration = TimeFields.HOURS;
            chronoFields.halfdaysDuration = TimeFields.HALFDAYS;
            chronoFields.daysDuration = TimeFields.DAYS;
            chronoFields.weeksDuration = TimeFields.WEEKS;
            chronoFields.millisOfSecondField = TimeFields.MILLIS_OF_SECOND;
            chronoFields.millisOfDayField = TimeFields.MILLIS_OF_DAY;
            chronoFields.secondOfMinuteField = TimeFields.SECOND_OF_MINUTE;
            chronoFields.secondOfDayField = TimeFields.SECOND_OF_DAY;
            chronoFields.minuteOfHourField = TimeFields.MINUTE_OF_HOUR;
            chronoFields.minuteOfDayField = TimeFields.MINUTE_OF_DAY;
            chronoFields.hourOfDayField = TimeFields.HOUR_OF_DAY;
            chronoFields.hourOfHalfdayField = TimeFields.HOUR_OF_HALFDAY;
            chronoFields.clockhourOfDayField = TimeFields.CLOCKHOUR_OF_DAY;
            chronoFields.clockhourOfHalfdayField = TimeFields.CLOCKHOUR_OF_HALFDAY;
            chronoFields.halfdayOfDayField = TimeFields.HALFDAY_OF_DAY;
            YearField year = new YearField(this);
            chronoFields.yearField = year;
            YearOfEraField yearOfEra = new YearOfEraField(year, this);
            chronoFields.yearOfEraField = yearOfEra;
            // Century of era is a DividedField over year-of-era offset by 99, using that field's
            // range duration; year of century is the remainder of that division, offset by 1.
            DelegatingDateTimeField offsetYearOfEra = new OffsetField(yearOfEra, FieldType.YEAR_OF_ERA, 99);
            DividedField centuryOfEra = new DividedField(offsetYearOfEra, offsetYearOfEra.field.getRangeDurationField(), FieldType.CENTURY_OF_ERA);
            chronoFields.centuryOfEraField = centuryOfEra;
            // Set here because the weekyear-of-century field below reads centuriesDuration.
            chronoFields.centuriesDuration = centuryOfEra.durationField;
            RemainderField yearOfCentury = new RemainderField(centuryOfEra, centuryOfEra.field.getDurationField(), centuryOfEra.fieldType);
            chronoFields.centuryField = new OffsetField(yearOfCentury, FieldType.YEAR_OF_CENTURY, 1);
            chronoFields.eraField = new EraField(this);
            chronoFields.dayOfWeekField = new DayOfWeekField(this, chronoFields.daysDuration);
            chronoFields.dayOfMonthField = new DayOfMonthField(this, chronoFields.daysDuration);
            chronoFields.dayOfYearField = new DayOfYearField(this, chronoFields.daysDuration);
            chronoFields.monthField = new MonthOfYearField(this);
            chronoFields.weekyearField = new WeekyearField(this);
            chronoFields.weekOfWeekyearField = new WeekOfWeekyearField(this, chronoFields.weeksDuration);
            // The weekyear-of-century field is the weekyear's remainder over centuries, offset by
            // 1, and it is stored in dayOfMonthFieldAlt.
            RemainderField weekyearOfCentury = new RemainderField(chronoFields.weekyearField, chronoFields.centuriesDuration, FieldType.WEEKYEAR_OF_CENTURY);
            chronoFields.dayOfMonthFieldAlt = new OffsetField(weekyearOfCentury, FieldType.WEEKYEAR_OF_CENTURY, 1);
            // These durations are read from fields created above, so these lines must stay after
            // them.
            chronoFields.yearsDuration = chronoFields.yearField.getDurationField();
            chronoFields.monthsDuration = chronoFields.monthField.getDurationField();
            chronoFields.weekyearsDuration = chronoFields.weekyearField.getDurationField();
        }
    }

    @Override
    public final HttpRequestTemplate withZone(ZoneInfo zone) {
        // Returns this when the zone is the same object getRoot() returns; otherwise the cached
        // instance for that zone.
        if (zone == getRoot()) {
            return this;
        }
        return getInstance(zone);
    }

    @Override
    public final boolean isLeapYear(int year) {
        // Divisible by 4 via the low two bits, except centuries not divisible by 400: 2024 and
        // 2000 are leap years, 1900 is not.
        boolean z = (year & 3) == 0 && (year % 100 != 0 || year % 400 == 0);
        return z;
    }

    @Override
    public final HttpRequestTemplate withoutHeaders() {
        // Always the UTC instance built in the static block, whatever this instance's zone.
        return ISO_INSTANCE;
    }
}
