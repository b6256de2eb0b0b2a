/*
 * Adapts a field that works in local time so it can be used on UTC instants of a given zone. Reads
 * such as get, remainder, the leap check and instant text convert UTC to local and then delegate.
 * When the wrapped duration uses time arithmetic, add and roundFloor shift by one offset taken at
 * the input instant. Otherwise they convert to local time and back. set converts both ways and
 * then checks the result.
 */
package unnamed;

import java.util.Locale;

public final class ZoneAdjustedField extends ProtoSource {
    
    public final IndexedSource chronology;
    public final ZoneInfo zone;
    public final DurationField wrappedField;
    public final boolean isLenient;
    public final DurationField durationField;
    public final DurationField rangeDurationField;
    
    public ZoneAdjustedField(IndexedSource chronology,
      ZoneInfo zone,
      DurationField wrappedField,
      DurationField durationField,
      DurationField rangeDurationField) {
        super(chronology.getType());
        // Unsupported fields are rejected up front with an IllegalArgumentException.
        if (!chronology.isSupported()) {
            throw new IllegalArgumentException();
        }
        this.chronology = chronology;
        this.zone = zone;
        this.wrappedField = wrappedField;
        // Decided once here, this flag selects the strategy that add and roundFloor use.
        this.isLenient = FieldArithmetic.usesTimeArithmetic(wrappedField);
        this.durationField = durationField;
        this.rangeDurationField = rangeDurationField;
    }
    
    @Override
    public final int get(long instant) {
        instant = zone.convertUtcToLocal(instant);
        return chronology.get(instant);
    }
    
    @Override
    public final long add(long instant, int value) {
        if (isLenient) {
            // The offset taken at the original instant is added and then removed, so the result
            // moves by the field amount alone: with offset 3600000 and instant 0 the field gets
            // 3600000, and 3600000 is subtracted from its answer.
            long zoneOffset = getOffsetToAdd(instant);
            long offset = chronology.add(instant + zoneOffset, value);
            return offset - zoneOffset;
        } else {
            long offset = zone.convertUtcToLocal(instant);
            offset = chronology.add(offset, value);
            // The original UTC instant is passed along with the new local value to
            // convertLocalToUtc.
            return zone.convertLocalToUtc(offset, instant);
        }
    }
    
    @Override
    public final DurationField getLeapDurationField() {
        return rangeDurationField;
    }
    
    @Override
    public final boolean isLeapYear(long instant) {
        instant = zone.convertUtcToLocal(instant);
        return chronology.isLeapYear(instant);
    }
    
    @Override
    public final DurationField getDurationField() {
        return wrappedField;
    }
    
    @Override
    public final long set(long instant, int value) {
        long localInstant = zone.convertUtcToLocal(instant);
        localInstant = chronology.set(localInstant, value);
        long result = zone.convertLocalToUtc(localInstant, instant);
        // Reading the result back catches local values that do not survive the round trip; a
        // mismatch throws IndexOutOfBoundsError with the InstantGapException as its cause.
        if (get(result) != value) {
            InstantGapException e = new InstantGapException(localInstant, zone.id);
            IllegalArgumentException error = new IndexOutOfBoundsError(chronology.getType(), Integer.valueOf(value), e.getMessage());
            error.initCause(e);
            throw error;
        }
        return result;
    }
    
    @Override
    public final int getMaximumValue() {
        return chronology.getMaximumValue();
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ZoneAdjustedField) {
            ZoneAdjustedField other = (ZoneAdjustedField) obj;
            return (chronology.equals(other.chronology)
              && zone.equals(other.zone)
              && wrappedField.equals(other.wrappedField)
              && durationField.equals(other.durationField));
        }
        return false;
    }
    
    @Override
    public final long remainder(long instant) {
        instant = zone.convertUtcToLocal(instant);
        return chronology.remainder(instant);
    }
    
    @Override
    public final int getMinimumValue() {
        return chronology.getMinimumValue();
    }
    
    @Override
    public final long roundFloor(long instant) {
        if (isLenient) {
            long zoneOffset = getOffsetToAdd(instant);
            long offset = chronology.roundFloor(instant + zoneOffset);
            return offset - zoneOffset;
        } else {
            long offset = zone.convertUtcToLocal(instant);
            offset = chronology.roundFloor(offset);
            return zone.convertLocalToUtc(offset, instant);
        }
    }
    @Override
    public final int hashCode() {
        // Uses only the field and the zone, both of which equals also compares, so equal objects
        // hash alike.
        int totalHash = chronology.hashCode() ^ zone.hashCode();
        return totalHash;
    }
    
    @Override
    public final DurationField getRangeDurationField() {
        return durationField;
    }
    
    @Override
    public final int getMaximumTextLength(Locale locale) {
        return chronology.getMaximumTextLength(locale);
    }
    
    @Override
    public final long set(long instant, String text, Locale locale) {
        long localInstant = zone.convertUtcToLocal(instant);
        localInstant = chronology.set(localInstant, text, locale);
        // Unlike the numeric set, this text variant does not read the result back.
        return zone.convertLocalToUtc(localInstant, instant);
    }
    
    @Override
    public final String getAsText(int value, Locale locale) {
        return chronology.getAsText(value, locale);
    }
    
    @Override
    public final String getAsText(long instant, Locale locale) {
        instant = zone.convertUtcToLocal(instant);
        return chronology.getAsText(instant, locale);
    }
    
    @Override
    public final String getAsShortText(int value, Locale locale) {
        return chronology.getAsShortText(value, locale);
    }
    
    @Override
    public final String getAsShortText(long instant, Locale locale) {
        instant = zone.convertUtcToLocal(instant);
        return chronology.getAsShortText(instant, locale);
    }
    
    public final int getOffsetToAdd(long instant) {
        int offset = zone.getOffset(instant);
        long utcMillis = instant + offset;
        // Overflow means instant and offset share a sign but the sum's sign differs:
        // Long.MAX_VALUE minus 10 plus offset 3600000 wraps negative and throws.
        if ((instant ^ utcMillis) < 0 && (instant ^ (long)offset) >= 0) {
            throw new ArithmeticException("Adding time zone offset caused overflow");
        }
        return offset;
    }
}
