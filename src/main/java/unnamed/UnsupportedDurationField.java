/*
 * Duration field that supports no arithmetic: add and subtract throw UnsupportedOperationException
 * naming the kind, and isSupported returns false. Instances are shared per DurationKind through a
 * lazily created, synchronized cache. Equality and hashing go by the kind's name.
 */
package unnamed;

import java.io.Serializable;
import java.util.HashMap;

public final class UnsupportedDurationField extends DurationField implements Serializable {
    public static HashMap<DurationKind, UnsupportedDurationField> cache;
    public final DurationKind type;

    public UnsupportedDurationField(DurationKind type) {
        this.type = type;
    }

    /**
     * Synchronized because the cache is a plain HashMap. The map is created on first use, and a
     * miss creates and stores a field, so repeated calls with one kind return the same object.
     */
    public synchronized static UnsupportedDurationField getInstance(DurationKind type) {
        UnsupportedDurationField field;
        if (cache == null) {
            cache = new HashMap<>(7);
            field = null;
        } else {
            field = cache.get(type);
        }
        if (field == null) {
            field = new UnsupportedDurationField(type);
            cache.put(type, field);
        }
        return field;
    }

    @Override
    public final long add(long instant, int value) {
        throw new UnsupportedOperationException(type + " field is unsupported");
    }

    @Override
    public final long subtract(long instant, long subtract) {
        throw new UnsupportedOperationException(type + " field is unsupported");
    }

    @Override
    public final long getUnitMillis() {
        // Reports a unit length of zero milliseconds.
        return 0;
    }

    @Override
    public final int compareTo(DurationField o) {
        DurationField that = (DurationField) o;
        // Every comparison returns 0, so ordering treats all unsupported fields alike.
        return 0;
    }

    @Override
    public final boolean isPrecise() {
        return true;
    }

    @Override
    public final DurationKind getType() {
        return type;
    }

    @Override
    public final boolean isSupported() {
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnsupportedDurationField)) {
            return false;
        }
        UnsupportedDurationField other = (UnsupportedDurationField) obj;
        // Compares kind names, so two instances match even when one was built directly instead of
        // through getInstance.
        return other.type.name.equals(type.name);
    }

    @Override
    public final int hashCode() {
        return type.name.hashCode();
    }

    public final String toString() {
        return "UnsupportedDurationField[" + type.name + "]";
    }

}
