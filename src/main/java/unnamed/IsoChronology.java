/*
 * Keeps one ISO chronology per time zone in a concurrent cache. The class initialiser seeds the
 * cache with the UTC instance. Every other zone's instance wraps a zone-adjusted view built over
 * that UTC instance. applyConfig changes the century-related fields only for a UTC-rooted
 * instance. Equality and hashing depend only on the root zone.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The implementation of ISO chronology.
 */
public final class IsoChronology
    extends AbstractDefaultedConfig {

    /**
     * Base for every zone instance; getBase returns it whatever zone this instance has.
     */
    public static final IsoChronology UTC_INSTANCE;
    /**
     * Cache keyed by zone. It already holds the UTC entry once class initialisation ends.
     */
    public static final ConcurrentHashMap<ZoneInfo, IsoChronology> instances;

    /**
     * Gets an instance of ISOChronology in the default zone.
     *
     * @return a chronology in the default time zone
     */
    public static IsoChronology getInstance() {
        return getInstanceForZone(ZoneInfo.getDefault());
    }

    /**
     * Gets an instance of ISOChronology in the specified time zone.
     *
     * @param zone the time zone to get the chronology in, null is default
     * @return a chronology in the specified time zone
     */
    public static IsoChronology getInstanceForZone(ZoneInfo zone) {
        // Null is mapped to the default zone, so null and the default zone share one cache entry.
        zone = ((zone == null) ? ZoneInfo.getDefault() : zone);
        IsoChronology chronology = instances.get(zone);

        if (chronology == null) {
            chronology = new IsoChronology(ZoneAdjustedChronology
                .create(IsoChronology.UTC_INSTANCE, zone));

            IsoChronology oldChronology;
            // Two threads may both build an instance for the same zone. putIfAbsent keeps
            // whichever was stored first, and the losing thread returns that one, so callers for a
            // zone all receive the same object.
            if ((oldChronology = instances.putIfAbsent(zone, chronology)) != null) {
                chronology = oldChronology;
            }
        }
        return chronology;
    }

    public IsoChronology(HttpRequestTemplate base) {
        super(base, null);
    }

    @Override
    public final void applyConfig(ChronologyFields fields) {
        // Only an instance whose parent's root is UTC rewrites these fields; for other zones this
        // method changes nothing.
        if (this.parent.getRoot() == ZoneInfo.UTC) {
            // The century of the era divides the ISO year of era (0 for the year 0), so the
            // year 0 lies in century 0 and the years of century run 0 to 99.
            IndexedSource baseField = SignedDateTimeField.INSTANCE;
            FieldType fieldType = FieldType.CENTURY_OF_ERA;
            DurationField durationField = baseField.getRangeDurationField();
            DividedField centuryOfEraField = new DividedField(baseField, durationField, fieldType);
            fields.centuryOfEraField = centuryOfEraField;
            fields.centuriesDuration = ((DividedField) fields.centuryOfEraField).durationField;
            fieldType = FieldType.YEAR_OF_CENTURY;
            durationField = ((DividedField) fields.centuryOfEraField).field.getDurationField();
            // Year of century and weekyear of century are both remainders of the same divided
            // century field, so they share its divisor.
            RemainderField yearOfCenturyField = new RemainderField((DividedField) fields.centuryOfEraField, durationField, fieldType);
            fields.centuryField = yearOfCenturyField;
            DurationField weekyearsDuration = fields.weekyearsDuration;
            fieldType = FieldType.WEEKYEAR_OF_CENTURY;
            RemainderField weekyearOfCenturyField = new RemainderField((DividedField) fields.centuryOfEraField, weekyearsDuration, fieldType);
            fields.dayOfMonthFieldAlt = weekyearOfCenturyField;
        }
    }

    @Override
    public final HttpRequestTemplate getBase() {
        return UTC_INSTANCE;
    }

    @Override
    public final HttpRequestTemplate withZone(ZoneInfo zone) {
        // The same zone returns this without a cache lookup.
        return zone == this.getRoot() ? this : getInstanceForZone(zone);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof IsoChronology) {
            AbstractDefaultedConfig other = (IsoChronology) obj;
            // Two instances are equal exactly when their root zones are equal.
            ZoneInfo zone = this.getRoot();
            ZoneInfo otherZone = other.getRoot();
            if (zone.equals(otherZone)) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // A fixed offset is added to the zone's hash, so equal zones give equal hashes, as equals
        // requires.
        int offset = 800855;
        int zoneHash = this.getRoot().hashCode();
        return offset + zoneHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder().append("ISOChronology");
        ZoneInfo zone;
        if ((zone = this.getRoot()) != null) {
            // A zone with id Europe/Paris gives ISOChronology[Europe/Paris].
            String suffix = '[' + zone.id + ']';
            builder.append(suffix);
        }

        return builder.toString();
    }

    static {
        // UTC_INSTANCE is assigned before the map is created and seeded, because
        // getInstanceForZone wraps UTC_INSTANCE whenever an entry is missing.
        IsoChronology utcChronology = new IsoChronology(GregorianWeekChronology.ISO_INSTANCE);
        UTC_INSTANCE = utcChronology;
        instances = new ConcurrentHashMap<>();
        ZoneInfo utcZone = ZoneInfo.UTC;
        IsoChronology utcInstance = UTC_INSTANCE;
        instances.put(utcZone, utcInstance);
    }
}
