/*
 * Mutable key/value pair stored in the sorted list of a SmallSortedMap. It is ordered by key and
 * equal to any Map.Entry with an equal key and value.
 */
package unnamed;

import java.util.Map;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class SmallSortedEntry implements Map.Entry, Comparable {

    public final SmallSortedMap owner;
    public final Comparable key;
    public Object value;

    public SmallSortedEntry(SmallSortedMap owner, Comparable key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public final int compareTo(Object o) {
        // Compares only against other SmallSortedEntry objects; any other type fails the cast.
        SmallSortedEntry other = (SmallSortedEntry) o;
        return key.compareTo(other.getKey());
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry other = (Map.Entry) o;
        Object otherKey = other.getKey();
        Object otherValue = other.getValue();
        return (key == null ? otherKey == null : key.equals(otherKey))
                && (value == null ? otherValue == null : value.equals(otherValue));
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final int hashCode() {
        // XOR of the key and value hashes, with 0 for null, so it agrees with equals across
        // Map.Entry implementations.
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public final Object setValue(Object newValue) {
        // Writes go through the owner's mutability check, so an immutable map rejects changes made
        // through its entries.
        owner.checkMutable();
        Object oldValue = value;
        value = newValue;
        return oldValue;
    }

    @Override
    public final String toString() {
        return String.valueOf(key) + "=" + String.valueOf(value);
    }
}
