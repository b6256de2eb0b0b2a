/*
 * Static helpers that build maps from pairs and size LinkedHashMaps so they need not grow.
 * toLinkedMap and mapOfEntries return the empty map for zero pairs and otherwise fill an
 * insertion-ordered LinkedHashMap. toLinkedMap also returns a singleton map for a one-element
 * collection. capacityFor supplies the initial capacity for both.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

public class MapBuilders
{
    // Initial capacity that holds n entries without rehashing at the default load factor.
    public static int capacityFor(int n) {
        // Negative n comes back unchanged, and below 3 the capacity is n + 1. From 3 up it is n /
        // 0.75 + 1, so 12 entries give 17. From 2^30 on it is Integer.MAX_VALUE.
        if (n >= 0) {
            if (n < 3) {
                n += 1;
            }
            else {
                if (n < 1073741824) {
                    return (int)(n / 0.75f + 1.0f);
                }
                n = Integer.MAX_VALUE;
            }
        }
        return n;
    }
    
    public static <K, V> Map<K, V> singletonMapOf(final TypedPair<? extends K, ? extends V> typedPair) {
        return Collections.singletonMap(typedPair.first, typedPair.second);
    }
    
    public static <K, V> V getOrThrow(final Map<K, ? extends V> map, final K o) {
        final V value;
        // A null from get counts as missing only if the key is absent, so a key mapped to null
        // returns null without throwing.
        if ((value = map.get(o)) == null && !map.containsKey(o)) {
            throw new NoSuchElementException("Key " + o + " is missing in the map.");
        }
        return value;
    }
    
    public static <K, V> Map<K, V> toLinkedMap(final Iterable<? extends TypedPair<? extends K, ? extends V>> iterable) {
        // An iterable that is not a Collection counts as size -1, so it always takes the default
        // branch with a default-sized map.
        switch (iterable instanceof Collection ? ((Collection<?>)iterable).size() : -1) {
            default: {
                final LinkedHashMap<K, V> linkedHashMap = iterable instanceof Collection
                        ? new LinkedHashMap<>(MapBuilders.capacityFor(((Collection<?>)iterable).size())) : new LinkedHashMap<>();
                for (final TypedPair<? extends K, ? extends V> typedPair : iterable) {
                    // A repeated key overwrites the earlier value but keeps the key's first
                    // insertion position.
                    linkedHashMap.put(typedPair.first, typedPair.second);
                }
                return linkedHashMap;
            }
            case 1: {
                // A one-element collection yields a singleton map built from its only pair.
                return MapBuilders.singletonMapOf(iterable.iterator().next());
            }
            case 0: {
                return (Map<K, V>)EmptyMap.INSTANCE;
            }
        }
    }
    
    public static <K, V> Map<K, V> mapOfEntries(final TypedPair<? extends K, ? extends V>... array) {
        final int length = array.length;
        // Unlike toLinkedMap, a single entry still goes into a LinkedHashMap.
        switch (length) {
            default: {
                final LinkedHashMap<K, V> linkedHashMap = new LinkedHashMap<>(MapBuilders.capacityFor(length));
                for (int i = 0; i < length; ++i) {
                    final TypedPair<? extends K, ? extends V> typedPair = array[i];
                    linkedHashMap.put(typedPair.first, typedPair.second);
                }
                return linkedHashMap;
            }
            case 0: {
                return (Map<K, V>)EmptyMap.INSTANCE;
            }
        }
    }
    
    public static <K, V> Map<K, V> copyToLinkedMap(final Map<? extends K, ? extends V> map) {
        final LinkedHashMap<K, V> linkedHashMap = new LinkedHashMap<>(map);
        linkedHashMap.putAll(map);
        return linkedHashMap;
    }
}
