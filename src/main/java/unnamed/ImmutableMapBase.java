/*
 * Read-only Map base whose key, value and entry views are built on first use and cached in
 * transient fields. Every view and size lookup casts this to RegularImmutableMap and reads its
 * alternatingKeysAndValues array and size, so it works only for that subclass. Lookups rest on the
 * abstract get, with a null result read as an absent key, and every mutator throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class ImmutableMapBase<K, V> implements Map, Serializable {
    public transient ImmutableHashSet entrySetView;
    public transient ImmutableHashSet keySetView;
    public transient ImmutableCollectionBase valuesView;

    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * A key whose get returns null counts as absent.
     */
    public final boolean containsKey(Object key) {
        return this.get(key) != null;
    }

    public final boolean containsValue(Object value) {
        ImmutableCollectionBase values;
        if ((values = this.valuesView) == null) {
            RegularImmutableMap map = (RegularImmutableMap) this;
            // Offset 1 selects the values from the alternating key/value array; keySet uses offset
            // 0 for the keys.
            this.valuesView = values = new KeysOrValuesView(map.alternatingKeysAndValues, 1, map.size);
        }

        return values.contains(value);
    }

    public final Set entrySet() {
        ImmutableHashSet entries;
        if ((entries = this.entrySetView) == null) {
            RegularImmutableMap map = (RegularImmutableMap) this;
            this.entrySetView = entries = new ArrayEntrySet<>(map, map.alternatingKeysAndValues, map.size);
        }

        return (Set) entries;
    }

    /**
     * Follows the Map contract: any Map with an equal entry set is equal, whatever its class.
     */
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            if (o instanceof Map) {
                Map map = (Map) o;
                return this.entrySet().equals(map.entrySet());
            }
            return false;

        }
    }

    public abstract Object get(Object key);

    /**
     * A stored null and a missing key both yield defaultValue.
     */
    public final Object getOrDefault(Object key, Object defaultValue) {
        Object value = this.get(key);
        return value != null ? value : defaultValue;
    }

    /**
     * Builds the entry view if needed and combines the entry hash codes through
     * SetHashUtil.sumHashCodes, so that maps with equal entry sets hash alike.
     */
    public final int hashCode() {
        ImmutableHashSet entries;
        if ((entries = this.entrySetView) == null) {
            RegularImmutableMap map = (RegularImmutableMap) this;
            this.entrySetView = entries = new ArrayEntrySet<>(map, map.alternatingKeysAndValues, map.size);
        }

        return SetHashUtil.sumHashCodes(entries);
    }

    public final boolean isEmpty() {
        return ((RegularImmutableMap) this).size == 0;
    }

    public final Set keySet() {
        ImmutableHashSet keys;
        if ((keys = this.keySetView) == null) {
            RegularImmutableMap map = (RegularImmutableMap) this;
            KeysOrValuesView keyList = new KeysOrValuesView(map.alternatingKeysAndValues, 0, map.size);
            this.keySetView = keys = new ImmutableKeySet<>(map, keyList);
        }

        return (Set) keys;
    }

    @Deprecated
    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final Object remove(Object key) {
        throw new UnsupportedOperationException();
    }

    public final String toString() {
        int size = ((RegularImmutableMap) this).size;
        Preconditions5.checkNonNegative(size, "size");
        // Presizes about eight characters per entry. The product is computed in long and capped at
        // 2^30, so a large size cannot overflow int; for example, 3 entries reserve 24 characters.
        StringBuilder result = new StringBuilder((int) Math.min(size * 8L, 1073741824L));
        result.append('{');
        boolean first = true;
        Iterator iterator = this.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<?, ?> entry = (Map.Entry) iterator.next();
            // first suppresses the separator before the first entry, so three entries print as
            // {a=1, b=2, c=3}.
            if (!first) {
                result.append(", ");
            }

            first = false;
            result.append(entry.getKey());
            result.append('=');
            result.append(entry.getValue());
        }

        result.append('}');
        return result.toString();
    }

    public final Collection values() {
        ImmutableCollectionBase values;
        if ((values = this.valuesView) == null) {
            RegularImmutableMap map = (RegularImmutableMap) this;
            this.valuesView = values = new KeysOrValuesView(map.alternatingKeysAndValues, 1, map.size);
        }

        return values;
    }
}
