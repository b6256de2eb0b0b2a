/*
 * Entry-set view of a SmallSortedMap. Size, iteration and clearing go straight to the map, and
 * entry operations are done through key lookups.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/**
 * EntrySet implementation wrapping {@link SmallSortedMap}.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SmallSortedEntrySet extends AbstractSet {

    public final SmallSortedMap map;

    public SmallSortedEntrySet(SmallSortedMap map) {
        this.map = map;
    }

    @Override
    public final Iterator<Map.Entry> iterator() {
        return new SmallSortedEntryIterator(map);
    }

    @Override
    public final int size() {
        return map.size();
    }

    @Override
    public final boolean add(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        // Puts only when the map does not already map this key to an equal value; a different
        // value under the key is replaced.
        if (!contains(entry)) {
            map.put((Comparable) entry.getKey(), entry.getValue());
            return true;
        }
        return false;
    }

    @Override
    public final void clear() {
        map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        Object value = map.get(entry.getKey());
        Object otherValue = entry.getValue();
        // Matches by identity or by equals on the value found under the entry's key.
        return (value == otherValue)
                || (value != null && value.equals(otherValue));
    }

    @Override
    public final boolean remove(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        // The key is removed only when it maps to a value matching the entry.
        if (contains(entry)) {
            map.remove(entry.getKey());
            return true;
        }
        return false;
    }
}
