/*
 * Wraps a base chronology in a zone. create checks both arguments and strips the base with
 * withoutHeaders, and applyConfig replaces each supported field with a ZoneAdjustedField over the
 * zone held as payload. withZone and withoutHeaders return this object, the base, or a new
 * wrapper, so that zones are not stacked on one another.
 */
package unnamed;

/**
 * A chronology in a zone: each field of the base (a UTC chronology) reads and writes the local
 * time of the zone. Durations are the base's, counted in UTC milliseconds. The zone is the
 * payload that AbstractDefaultedConfig hands to applyConfig.
 */
public final class ZoneAdjustedChronology extends AbstractDefaultedConfig {
    public ZoneAdjustedChronology(HttpRequestTemplate base, ZoneInfo zone) {
        super(base, zone);
    }

    /**
     * Passing an instance of this class as base yields its parent, because withoutHeaders below
     * returns parent. Wrapping an already zoned chronology therefore replaces its zone rather than
     * adding a second one.
     */
    public static HttpRequestTemplate create(HttpRequestTemplate base, ZoneInfo zone) {
        if (base == null) {
            throw new IllegalArgumentException("Must supply a chronology");
        }
        base = base.withoutHeaders();
        if (zone == null) {
            throw new IllegalArgumentException("DateTimeZone must not be null");
        }
        return new ZoneAdjustedChronology(base, zone);
    }

    /**
     * Null and unsupported fields are kept as they are. The wrapper is given the field's own
     * duration, range and leap-duration fields.
     */
    private static IndexedSource zoned(IndexedSource field, ZoneInfo zone) {
        if (field == null || !field.isSupported()) {
            return field;
        }
        return new ZoneAdjustedField(field, zone, field.getDurationField(), field.getRangeDurationField(),
                field.getLeapDurationField());
    }

    @Override
    public void applyConfig(ChronologyFields fields) {
        // The payload is the zone given to the constructor.
        ZoneInfo zone = (ZoneInfo) payload;
        fields.millisOfSecondField = zoned(fields.millisOfSecondField, zone);
        fields.millisOfDayField = zoned(fields.millisOfDayField, zone);
        fields.secondOfMinuteField = zoned(fields.secondOfMinuteField, zone);
        fields.secondOfDayField = zoned(fields.secondOfDayField, zone);
        fields.minuteOfHourField = zoned(fields.minuteOfHourField, zone);
        fields.minuteOfDayField = zoned(fields.minuteOfDayField, zone);
        fields.hourOfDayField = zoned(fields.hourOfDayField, zone);
        fields.clockhourOfDayField = zoned(fields.clockhourOfDayField, zone);
        fields.hourOfHalfdayField = zoned(fields.hourOfHalfdayField, zone);
        fields.clockhourOfHalfdayField = zoned(fields.clockhourOfHalfdayField, zone);
        fields.halfdayOfDayField = zoned(fields.halfdayOfDayField, zone);
        fields.dayOfWeekField = zoned(fields.dayOfWeekField, zone);
        fields.dayOfMonthField = zoned(fields.dayOfMonthField, zone);
        fields.dayOfYearField = zoned(fields.dayOfYearField, zone);
        fields.weekOfWeekyearField = zoned(fields.weekOfWeekyearField, zone);
        fields.weekyearField = zoned(fields.weekyearField, zone);
        fields.dayOfMonthFieldAlt = zoned(fields.dayOfMonthFieldAlt, zone);
        fields.monthField = zoned(fields.monthField, zone);
        fields.yearField = zoned(fields.yearField, zone);
        fields.yearOfEraField = zoned(fields.yearOfEraField, zone);
        fields.centuryField = zoned(fields.centuryField, zone);
        fields.centuryOfEraField = zoned(fields.centuryOfEraField, zone);
        fields.eraField = zoned(fields.eraField, zone);
    }

    @Override
    public ZoneInfo getRoot() {
        return (ZoneInfo) payload;
    }

    @Override
    public HttpRequestTemplate getBase() {
        return parent;
    }

    /**
     * Null means the machine's default zone. The zone is compared by identity, so only the same
     * zone object returns this. ZoneInfo.UTC, which forId("UTC") also returns, gives the unwrapped
     * base. Any other zone wraps the same base afresh.
     */
    @Override
    public HttpRequestTemplate withZone(ZoneInfo zone) {
        if (zone == null) {
            zone = ZoneInfo.getDefault();
        }
        if (zone == payload) {
            return this;
        }
        return zone == ZoneInfo.UTC ? parent : new ZoneAdjustedChronology(parent, zone);
    }

    /**
     * Gives the base that this object wraps, which withZone also returns for UTC.
     */
    @Override
    public HttpRequestTemplate withoutHeaders() {
        return parent;
    }
}
