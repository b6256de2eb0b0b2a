/*
 * Stores a one-to-one map whose keys and values can both be looked up by hash, so each change
 * updates two bucket chains and the insertion-order list together. put and putInverse find an
 * entry by one side and check that the other side is free. They then either relink the changed
 * side in place or append a new entry through add. Removals go through removeEntry, which keeps
 * slots 0..size-1 filled. The key set, values, entry set and inverse are views over this map, each
 * made lazily and cached in a transient field.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Set;

/**
 * A hash bimap held in parallel arrays: entry i is keys[i] to values[i]. Keys and values each have
 * a hash table of bucket heads chained through nextInKeyBucket / nextInValueBucket (-1 ends a
 * chain), and entries keep their insertion order through prevInOrder / nextInOrder (-2 ends it).
 * Removing an entry moves the last entry into the freed slot, so the entries stay packed.
 */
public final class ArrayBiMap<K, V> extends AbstractMap<K, V> implements TwoWayMap<K, V> {
    public K[] keys;
    public V[] values;
    /**
     * Entries fill indices 0 to size-1 with no gaps, and slots from size up hold null.
     */
    public int size;
    public int modCount;
    /**
     * Bucket heads, with -1 for an empty bucket; their length comes from chooseTableSize apart
     * from the entry arrays, and they are rebuilt only when that size grows.
     */
    public int[] keyHashTable;
    public int[] valueHashTable;
    public int[] nextInKeyBucket;
    public int[] nextInValueBucket;
    public int firstIndex = -2;
    public int lastIndex = -2;
    public int[] prevInOrder;
    public int[] nextInOrder;
    public transient Set<K> keySetCache;
    public transient Set<V> inverseKeySet;
    public transient Set<Entry<K, V>> entrySetCache;
    public transient TwoWayMap<V, K> inverseCache;

    public ArrayBiMap() {
        this(16);
    }

    @SuppressWarnings("unchecked")
    public ArrayBiMap(int expectedSize) {
        // The six per-entry arrays share one length, which is the capacity that add checks against
        // size.
        keys = (K[]) new Object[expectedSize];
        values = (V[]) new Object[expectedSize];
        nextInKeyBucket = new int[expectedSize];
        nextInValueBucket = new int[expectedSize];
        prevInOrder = new int[expectedSize];
        nextInOrder = new int[expectedSize];
        int tableSize = HashUtils.chooseTableSize(expectedSize);
        keyHashTable = new int[tableSize];
        valueHashTable = new int[tableSize];
        // Every bucket starts empty; a 0 here would point at entry 0.
        Arrays.fill(keyHashTable, -1);
        Arrays.fill(valueHashTable, -1);
    }

    /** The index of the entry whose element in {@code array} equals {@code o}, or -1. */
    public final int findIndex(Object o, int hash, int[] table, int[] next, Object[] array) {
        // Masking the hash by length-1 picks the bucket, which covers the whole table only when
        // its length is a power of two; the chain is then walked until -1.
        for (int i = table[hash & (table.length - 1)]; i != -1; i = next[i]) {
            if (ObjectsUtil.areEqual(array[i], o)) {
                return i;
            }
        }
        return -1;
    }

    public final int findKeyIndex(Object key) {
        return findIndex(key, HashUtils.hashOf(key), keyHashTable, nextInKeyBucket, keys);
    }

    public final int findValueIndex(Object value) {
        return findIndex(value, HashUtils.hashOf(value), valueHashTable, nextInValueBucket, values);
    }

    @Override
    public final boolean containsKey(Object key) {
        return findKeyIndex(key) != -1;
    }

    @Override
    public final boolean containsValue(Object value) {
        return findValueIndex(value) != -1;
    }

    @Override
    public final V get(Object key) {
        int index = findKeyIndex(key);
        return index == -1 ? null : values[index];
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final V put(K key, V value) {
        int keyHash = HashUtils.hashOf(key);
        // The key hash is computed once and passed on to add.
        int index = findIndex(key, keyHash, keyHashTable, nextInKeyBucket, keys);
        // An existing key keeps its slot and its order and only its value changes; an equal value
        // changes nothing, not even modCount.
        if (index != -1) {
            V old = values[index];
            if (!ObjectsUtil.areEqual(old, value)) {
                setValueAt(index, value);
            }
            return old;
        }
        int valueHash = HashUtils.hashOf(value);
        // A new key needs a value that no other entry holds, and the check runs before add, so a
        // rejected put leaves the map unchanged.
        Checks.checkArgument(findIndex(value, valueHash, valueHashTable, nextInValueBucket, values) == -1, "Value already present: %s", value);
        add(key, keyHash, value, valueHash);
        return null;
    }

    /** The inverse view's put: maps {@code value} to {@code key}, answering the key it had. */
    public final K putInverse(V value, K key) {
        int valueHash = HashUtils.hashOf(value);
        int index = findIndex(value, valueHash, valueHashTable, nextInValueBucket, values);
        int keyHash = HashUtils.hashOf(key);
        // An existing value keeps its slot: its key moves from the old key's chain to the new
        // key's chain, after checking that the new key is not on another entry.
        if (index != -1) {
            K old = keys[index];
            if (ObjectsUtil.areEqual(old, key)) {
                return key;
            }
            Checks.checkArgument(findIndex(key, keyHash, keyHashTable, nextInKeyBucket, keys) == -1, "Key already present: %s", key);
            // unlink needs the old key's hash to find its bucket, so it runs before keys[index] is
            // overwritten.
            unlink(index, HashUtils.hashOf(old), keyHashTable, nextInKeyBucket);
            keys[index] = key;
            link(index, keyHash, keyHashTable, nextInKeyBucket);
            modCount++;
            return old;
        }
        Checks.checkArgument(findIndex(key, keyHash, keyHashTable, nextInKeyBucket, keys) == -1, "Key already present: %s", key);
        add(key, keyHash, value, valueHash);
        return null;
    }

    /** Replaces the value of entry {@code index}; the new value must not stand in another entry. */
    public final void setValueAt(int index, V value) {
        int valueHash = HashUtils.hashOf(value);
        // This check runs first, so a failure leaves the entry as it was; an equal value would
        // fail it too, since it would find this very slot, which is why put skips the call for
        // equal values.
        Checks.checkArgument(findIndex(value, valueHash, valueHashTable, nextInValueBucket, values) == -1, "Value already present: %s", value);
        // The entry is unlinked under the old value's hash before the slot is overwritten, then
        // linked under the new hash.
        unlink(index, HashUtils.hashOf(values[index]), valueHashTable, nextInValueBucket);
        values[index] = value;
        link(index, valueHash, valueHashTable, nextInValueBucket);
        modCount++;
    }

    private void add(K key, int keyHash, V value, int valueHash) {
        // Full arrays double, with 4 as a floor so that a capacity of 0 or 1 can grow: size 0
        // gives 4 and size 16 gives 32.
        if (size == keys.length) {
            grow(Math.max(4, size * 2));
        }
        int index = size;
        keys[index] = key;
        values[index] = value;
        link(index, keyHash, keyHashTable, nextInKeyBucket);
        link(index, valueHash, valueHashTable, nextInValueBucket);
        // The new entry becomes the tail of the insertion order; when there is no tail yet (-2),
        // it also becomes the head.
        prevInOrder[index] = lastIndex;
        nextInOrder[index] = -2;
        if (lastIndex == -2) {
            firstIndex = index;
        } else {
            nextInOrder[lastIndex] = index;
        }
        lastIndex = index;
        size++;
        modCount++;
    }

    private void grow(int capacity) {
        // Arrays.copyOf keeps entries 0..size-1 and pads the rest with null or 0.
        keys = Arrays.copyOf(keys, capacity);
        values = Arrays.copyOf(values, capacity);
        nextInKeyBucket = Arrays.copyOf(nextInKeyBucket, capacity);
        nextInValueBucket = Arrays.copyOf(nextInValueBucket, capacity);
        prevInOrder = Arrays.copyOf(prevInOrder, capacity);
        nextInOrder = Arrays.copyOf(nextInOrder, capacity);
        int tableSize = HashUtils.chooseTableSize(capacity);
        // When the chosen table size does not grow, the existing chains still index the copied
        // arrays correctly.
        if (tableSize > keyHashTable.length) {
            keyHashTable = new int[tableSize];
            valueHashTable = new int[tableSize];
            Arrays.fill(keyHashTable, -1);
            Arrays.fill(valueHashTable, -1);
            // Relinking each entry rewrites its next pointer, which discards the stale chains in
            // the copied arrays; entries go in by index, so within a bucket the higher indices
            // come first.
            for (int i = 0; i < size; i++) {
                link(i, HashUtils.hashOf(keys[i]), keyHashTable, nextInKeyBucket);
                link(i, HashUtils.hashOf(values[i]), valueHashTable, nextInValueBucket);
            }
        }
    }

    private static void link(int index, int hash, int[] table, int[] next) {
        int bucket = hash & (table.length - 1);
        // Pushes the entry onto the head of its bucket's chain, so an entry must not be linked
        // while it is already on a chain.
        next[index] = table[bucket];
        table[bucket] = index;
    }

    private static void unlink(int index, int hash, int[] table, int[] next) {
        int bucket = hash & (table.length - 1);
        if (table[bucket] == index) {
            table[bucket] = next[index];
            return;
        }
        // Otherwise the loop finds the predecessor and splices past the entry; an index that is
        // not on the chain leaves the chain unchanged.
        for (int i = table[bucket]; i != -1; i = next[i]) {
            if (next[i] == index) {
                next[i] = next[index];
                return;
            }
        }
    }

    public final void removeAtKeyHash(int index, int keyHash) {
        // A caller that found the entry by key already holds its key hash, so only the value hash
        // is computed here.
        removeEntry(index, keyHash, HashUtils.hashOf(values[index]));
    }

    public final void removeAtValueHash(int index, int valueHash) {
        removeEntry(index, HashUtils.hashOf(keys[index]), valueHash);
    }

    /** Removes entry {@code index} and moves the last entry into its slot. */
    public final void removeEntry(int index, int keyHash, int valueHash) {
        // keyHash and valueHash must be the hashes of the entry at index, or unlink searches the
        // wrong buckets.
        unlink(index, keyHash, keyHashTable, nextInKeyBucket);
        unlink(index, valueHash, valueHashTable, nextInValueBucket);
        // The removed entry leaves the order list before the last entry's links are read, since it
        // may be that entry's neighbour. For order 0,1,2, removing 1 first links 0 to 2; entry 2
        // then has prev 0 and next -2, so moving it to slot 1 links 0 to 1 and makes slot 1 the
        // tail.
        setOrderLink(prevInOrder[index], nextInOrder[index]);
        int last = size - 1;
        if (index != last) {
            int lastKeyHash = HashUtils.hashOf(keys[last]);
            int lastValueHash = HashUtils.hashOf(values[last]);
            // Chains name slots by number, so the last entry is unlinked under its own hashes and
            // relinked at index.
            unlink(last, lastKeyHash, keyHashTable, nextInKeyBucket);
            unlink(last, lastValueHash, valueHashTable, nextInValueBucket);
            keys[index] = keys[last];
            values[index] = values[last];
            link(index, lastKeyHash, keyHashTable, nextInKeyBucket);
            link(index, lastValueHash, valueHashTable, nextInValueBucket);
            // Its order neighbours are read from its old slot and pointed at index, so it keeps
            // its place in insertion order.
            int prev = prevInOrder[last];
            int next = nextInOrder[last];
            setOrderLink(prev, index);
            setOrderLink(index, next);
        }
        // The freed slot is nulled so that it holds no references and slots from size up stay
        // null.
        keys[last] = null;
        values[last] = null;
        size--;
        modCount++;
    }

    private void setOrderLink(int prev, int next) {
        if (prev == -2) {
            // A -2 neighbour marks an end of the list, so firstIndex or lastIndex takes the update
            // instead of a slot.
            firstIndex = next;
        } else {
            nextInOrder[prev] = next;
        }
        if (next == -2) {
            lastIndex = prev;
        } else {
            prevInOrder[next] = prev;
        }
    }

    @Override
    public final V remove(Object key) {
        // The hash is kept so that removeAtKeyHash need not compute it again.
        int keyHash = HashUtils.hashOf(key);
        int index = findIndex(key, keyHash, keyHashTable, nextInKeyBucket, keys);
        if (index == -1) {
            return null;
        }
        V old = values[index];
        removeAtKeyHash(index, keyHash);
        return old;
    }

    @Override
    public final void clear() {
        // Only slots below size can hold elements. Chain and order arrays stay as they are: the
        // emptied tables no longer reach them, and add and link overwrite a slot's links when it
        // is reused.
        Arrays.fill(keys, 0, size, null);
        Arrays.fill(values, 0, size, null);
        Arrays.fill(keyHashTable, -1);
        Arrays.fill(valueHashTable, -1);
        firstIndex = -2;
        lastIndex = -2;
        size = 0;
        modCount++;
    }

    @Override
    public final Set<K> keySet() {
        // Each view is built on the first call and kept in its transient field, so later calls
        // return the same object.
        Set<K> result = keySetCache;
        if (result == null) {
            result = new KeySetView(this);
            keySetCache = result;
        }
        return result;
    }

    @Override
    public final Set<V> values() {
        Set<V> result = inverseKeySet;
        if (result == null) {
            result = new ValuesView(this);
            inverseKeySet = result;
        }
        return result;
    }

    @Override
    public final Set<Entry<K, V>> entrySet() {
        Set<Entry<K, V>> result = entrySetCache;
        if (result == null) {
            // Each element is a MapEntryView over a slot index, made anew on each call to
            // elementAt.
            result = new MapBackedSet<K, V, Entry<K, V>>(this) {
                @Override
                public Entry<K, V> elementAt(int index) {
                    return new MapEntryView(ArrayBiMap.this, index);
                }
            };
            entrySetCache = result;
        }
        return result;
    }

    @Override
    public final TwoWayMap<V, K> inverse() {
        TwoWayMap<V, K> result = inverseCache;
        if (result == null) {
            // The inverse wraps this map and is cached like the other views.
            result = new InverseBiMap<>(this);
            inverseCache = result;
        }
        return result;
    }
}
