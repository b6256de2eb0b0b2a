/*
 * Date without a time of day, held as local milliseconds floored to a day boundary under a
 * chronology derived in the constructor. The constructor turns an instant into local millis, and
 * the year, month and day are read back through field lookups on that chronology. Comparison and
 * equality take a fast path when both sides are LocalDate with equal chronologies; otherwise they
 * compare the three fields by index. The hash is cached after its first computation.
 */
package unnamed;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import org.joda.convert.ToString;

public final class LocalDate extends PartialBase implements Serializable, ReadablePartial {
    /**
     * Duration kinds that isSupported accepts outright. A unit outside this set still passes if it
     * is at least a day long in this chronology.
     */
    public static final Set<DurationKind> SUPPORTED_FIELDS = new HashSet<>();
    public final HttpRequestTemplate chronology;
    /**
     * 0 means the hash has not been computed yet, so a hash that really is 0 gets recomputed on
     * every call. Being transient, the cached hash is not serialized.
     */
    public transient int hash;
    public final long localMillis;

    static {
        SUPPORTED_FIELDS.add(DurationKind.DAYS);
        SUPPORTED_FIELDS.add(DurationKind.WEEKS);
        SUPPORTED_FIELDS.add(DurationKind.MONTHS);
        SUPPORTED_FIELDS.add(DurationKind.WEEKYEARS);
        SUPPORTED_FIELDS.add(DurationKind.YEARS);
        SUPPORTED_FIELDS.add(DurationKind.CENTURIES);
        SUPPORTED_FIELDS.add(DurationKind.ERAS);
    }

    public LocalDate(long j, HttpRequestTemplate httpRequestTemplate) {
        HttpRequestTemplate launderChronology;
        long j2;
        // The given chronology goes through DateUtils.orDefault first, and a null
        // ZoneInfo.REFERENCE falls back to ZoneInfo.getDefault().
        HttpRequestTemplate orDefault = DateUtils.orDefault(httpRequestTemplate);
        ZoneInfo zone = orDefault.getRoot();
        ZoneInfo zoneInfo = ZoneInfo.REFERENCE;
        if (zoneInfo == null) {
            zoneInfo = ZoneInfo.getDefault();
        }
        if (zoneInfo != zone) {
            // When the chronology's zone is a different object from the reference zone, j becomes
            // local millis in the chronology's zone and is then mapped into the reference zone.
            // When they are the same object, j is used unchanged.
            j2 = zoneInfo.toZoneMillis(zone.toLocalMillis(j), j);
        } else {
            j2 = j;
        }
        launderChronology = orDefault.withoutHeaders();
        // roundFloor on the day-of-month field drops the time of day, so two instants on the same
        // local day store the same localMillis.
        this.localMillis = FieldType.DAY_OF_MONTH.getField(launderChronology).roundFloor(j2);
        this.chronology = launderChronology;
    }

    public final int getDayOfMonth() {
        return FieldType.DAY_OF_MONTH.getField(this.chronology).get(this.localMillis);
    }

    /**
     * A null type and an unsupported type both throw IllegalArgumentException, each with its own
     * message.
     */
    public final int get(FieldType type) {
        if (type == null) {
            throw new IllegalArgumentException("The DateTimeFieldType must not be null");
        }
        if (isSupported(type)) {
            return type.getField(this.chronology).get(this.localMillis);
        }
        throw new IllegalArgumentException("Field '" + type + "' is not supported");
    }

    /** The fields that the date holds, by index: the year, the month of the year, the day of the month. */
    public final FieldType getFieldType(int i) {
        if (i == 0) {
            return FieldType.YEAR;
        }
        if (i == 1) {
            return FieldType.MONTH_OF_YEAR;
        }
        if (i == 2) {
            return FieldType.DAY_OF_MONTH;
        }
        throw new IndexOutOfBoundsException("Invalid index: " + i);
    }

    /**
     * Values follow the same index order as getFieldType, and every other index throws
     * IndexOutOfBoundsException.
     */
    public final int getValue(int i) {
        if (i == 0) {
            return FieldType.YEAR.getField(this.chronology).get(this.localMillis);
        }
        if (i == 1) {
            return FieldType.MONTH_OF_YEAR.getField(this.chronology).get(this.localMillis);
        }
        if (i == 2) {
            return FieldType.DAY_OF_MONTH.getField(this.chronology).get(this.localMillis);
        }
        throw new IndexOutOfBoundsException("Invalid index: " + i);
    }

    @Override
    public final int compareTo(Object obj) {
        // An argument that is not a ReadablePartial throws ClassCastException here.
        ReadablePartial readablePartial = (ReadablePartial) obj;
        if (this != readablePartial) {
            if (readablePartial instanceof LocalDate) {
                LocalDate localDate = (LocalDate) readablePartial;
                // With equal chronologies the stored millis decide directly; for example, 1000
                // against 2000 gives -1.
                if (this.chronology.equals(localDate.chronology)) {
                    long j = this.localMillis;
                    long j2 = localDate.localMillis;
                    if (j < j2) {
                        return -1;
                    }
                    if (j == j2) {
                        return 0;
                    }
                    return 1;
                }
            }
            if (this != readablePartial) {
                // A null argument gets this far and throws NullPointerException here.
                readablePartial.getClass();
                // The field types must match at all three indexes, or ClassCastException is
                // thrown. The values are then compared year first, then month, then day, and the
                // first difference decides. The casts to PartialBase and LocalDate mean any other
                // ReadablePartial class throws ClassCastException.
                for (int i = 0; i < 3; i++) {
                    if (getFieldType(i) != ((PartialBase) readablePartial).getFieldType(i)) {
                        throw new ClassCastException("ReadablePartial objects must have matching field types");
                    }
                }
                for (int i2 = 0; i2 < 3; i2++) {
                    if (getValue(i2) > ((LocalDate) readablePartial).getValue(i2)) {
                        return 1;
                    }
                    if (getValue(i2) < ((LocalDate) readablePartial).getValue(i2)) {
                        return -1;
                    }
                }
                return 0;
            }
            return 0;
        }
        return 0;
    }

    public final boolean isSupported(FieldType type) {
        DurationKind unit = type.durationType;
        // A field is rejected only when its unit is outside SUPPORTED_FIELDS and shorter than a
        // day in this chronology. For example, a 3,600,000 ms unit fails when a day measures
        // 86,400,000 ms. Every other case is decided by the field's own isSupported.
        if (!SUPPORTED_FIELDS.contains(unit) && unit.getField(this.chronology).getUnitMillis() < DurationKind.DAYS.getField(this.chronology).getUnitMillis()) {
            return false;
        }
        return type.getField(this.chronology).isSupported();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        boolean z2;
        if (this == obj) {
            return true;
        }
        if (obj instanceof LocalDate) {
            LocalDate localDate = (LocalDate) obj;
            // Two LocalDates with equal chronologies are equal exactly when their localMillis
            // match. With different chronologies, the field-by-field path below runs instead.
            if (this.chronology.equals(localDate.chronology)) {
                if (this.localMillis == localDate.localMillis) {
                    z = true;
                } else {
                    z = false;
                }
                return z;
            }
        }
        if (this != obj) {
            if (obj instanceof ReadablePartial) {
                ReadablePartial readablePartial = (ReadablePartial) obj;
                // All three values and field types must match index by index, and then the
                // chronologies must match through SafeMath.equalsNullable. The cast to LocalDate
                // makes any other ReadablePartial class throw ClassCastException.
                readablePartial.getClass();
                int i2 = 0;
                while (true) {
                    if (i2 >= 3) {
                        z2 = true;
                        break;
                    }
                    if (getValue(i2) == ((LocalDate) readablePartial).getValue(i2) && getFieldType(i2) == ((PartialBase) readablePartial).getFieldType(i2)) {
                        i2++;
                    } else {
                        z2 = false;
                        break;
                    }
                }
                if (z2 && SafeMath.equalsNullable(this.chronology, ((LocalDate) readablePartial).chronology)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.hash;
        if (i != 0) {
            return i;
        }
        // Starts at 157, folds in each index's value and field-type hash with multiplier 23, then
        // adds the chronology's hash. The result is stored in hash for later calls.
        int i3 = 157;
        for (int i4 = 0; i4 < 3; i4++) {
            i3 = (((i3 * 23) + getValue(i4)) * 23) + getFieldType(i4).hashCode();
        }
        int hashCode = i3 + this.chronology.hashCode();
        this.hash = hashCode;
        return hashCode;
    }

    @Override
    @ToString
    public final String toString() {
        // The builder is presized from the printer's length estimate. An IOException while
        // printing is swallowed, and whatever text was already written is returned.
        CompiledPattern formatter = DateFormats.DEFAULT_DATE;
        StringBuilder sb = new StringBuilder(formatter.getPrinter().estimatePrintedLength());
        try {
            formatter.getPrinter().printPartial(sb, this, null);
        } catch (IOException unused) {
        }
        return sb.toString();
    }
}
