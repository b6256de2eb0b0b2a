/*
 * Sorted map that keeps its smallest keys in a sorted list of up to maxArraySize entries and the
 * rest in a TreeMap. Both stores start as empty immutable collections and are swapped for mutable
 * ones on first insertion. Lookups binary-search the list and then try the overflow. Put and
 * remove keep two rules, moving entries between the stores as needed: the overflow is non-empty
 * only while the list is full, and every overflow key is larger than every list key.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * A map from {@link Comparable}s to values, where each key may be associated with at most one
 * value. Up to {@link #maxArraySize} entries are kept sorted in {@link #entries}; the remaining
 * entries are kept in the {@link #overflow} {@link TreeMap}.
 * @param <K> the key type.
 * @param <V> the value type.
 */

@SuppressWarnings({"unchecked", "rawtypes", "unused"})
public final class SmallSortedMap<K extends Comparable<K>, V> extends AbstractMap<K, V> {

    public final int maxArraySize;
    // Starts as an immutable empty list; put replaces it with an ArrayList.
    public List<SmallSortedEntry> entries;
    public Map<K, V> overflow;
    // The descending view of overflow, set when overflow becomes a TreeMap.
    public Map<K, V> descendingOverflow;
    // When true, checkMutable makes every mutating call throw UnsupportedOperationException.
    public boolean immutable;
    public volatile SmallSortedEntrySet entrySetCache;

    public static <FieldDescriptorType extends ExtensionDescriptor<FieldDescriptorType>>
    SmallSortedMap<FieldDescriptorType, Object> newFieldDescriptorMap(int arraySize) {
        return new SmallSortedMap<FieldDescriptorType, Object>(arraySize);
    }

    public SmallSortedMap(int arraySize) {
        this.maxArraySize = arraySize;
        this.entries = Collections.emptyList();
        this.overflow = Collections.emptyMap();
        this.descendingOverflow = Collections.emptyMap();
    }

    // 如果key存在则返回该元素的位置角标
    // 如果key不存在则返回-(i+1)，i为即将插入该元素的位置
    // 如果size为0则返回-1，表示即将插入该元素的位置为0
    public int findIndex(K key) {
        // Example with keys [2, 5, 9]: key 12 passes the last key and returns -4; key 6 ends the
        // search with left 2 and returns -3; key 5 returns 1.
        int left = 0;
        int right = entries.size() - 1;
        if (right >= 0) {
            // key比列表最右侧的元素大
            int cmp = key.compareTo((K) entries.get(right).getKey());
            if (cmp > 0) {
                // 返回-(插入位置+1)
                return -(right + 2);
            } else if (cmp == 0) {
                // key命中
                return right;
            }
        }
        while (left <= right) {
            int mid = (right + left) / 2;
            int cmp = key.compareTo((K) entries.get(mid).getKey());
            if (cmp < 0) {
                right = mid - 1;
            } else if (cmp == 0) {
                return mid;
            } else {
                left = mid + 1;
            }
        }
        return -(left + 1);
    }

    @Override
    public V put(K key, V value) {
        checkMutable();
        int index = findIndex(key);
        // Overflow keys get a negative index here. They reach the overflow put below, because
        // their insertion point lies past the full list.
        if (index >= 0) {
            // key值已存在
            return (V) entries.get(index).setValue(value);
        }
        checkMutable();

        // 将list转为ArrayList
        if (entries.isEmpty() && !(entries instanceof ArrayList)) {
            entries = new ArrayList<SmallSortedEntry>(maxArraySize);
        }

        int insertionPoint = -(index + 1);
        // With maxArraySize 3 and keys [2, 5, 9], putting 12 gives insertion point 3 and goes to
        // the overflow.
        if (insertionPoint >= maxArraySize) {
            // 在默认的最大长度后添加值时，添加到了TreeMap中
            return getOverflowMap().put(key, value);
        }

        // Putting 4 instead gives insertion point 1: 9 moves to the overflow, and the list becomes
        // [2, 4, 5].
        if (entries.size() == maxArraySize) {
            // 插入位置在ArrayList内部，该元素提到TreeMap中，并为ArrayList中即将插入的元素空出位置
            SmallSortedEntry lastEntryInArray =
                    entries.remove(maxArraySize - 1);
            getOverflowMap().put((K) lastEntryInArray.getKey(),
                    (V) lastEntryInArray.getValue());
        }

        // 真实的插入过程
        entries.add(insertionPoint, new SmallSortedEntry(this, key, value));
        return null;
    }

    @Override
    public void clear() {
        checkMutable();
        if (!entries.isEmpty()) {
            entries.clear();
        }
        if (!overflow.isEmpty()) {
            overflow.clear();
        }
    }

    @Override
    public boolean containsKey(Object o) {
        Comparable<K> key = (Comparable<K>) o;
        // The list is searched first, and the overflow is consulted only on a miss.
        return findIndex((K) key) >= 0 || overflow.containsKey(key);
    }

    @Override
    public int size() {
        return entries.size() + overflow.size();
    }

    @Override
    public V get(Object o) {
        Comparable<K> key = (Comparable<K>) o;
        int index = findIndex((K) key);
        if (index >= 0) {
            return (V) entries.get(index).getValue();
        }
        return overflow.get(key);
    }

    @Override
    public V remove(Object o) {
        checkMutable();
        Comparable<K> key = (Comparable<K>) o;
        int index = findIndex((K) key);
        if (index >= 0) {
            return removeArrayEntryAt(index);
        }
        // Overflow为空则直接返回null
        return overflow.isEmpty() ?
                null
                : overflow.remove(key);
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        // Built on first request and reused afterwards.
        if (entrySetCache == null) {
            entrySetCache = new SmallSortedEntrySet(this);
        }
        return (Set<Entry<K, V>>) (Set) entrySetCache;
    }

    public Entry<K, V> getArrayEntryAt(int index) {
        return entries.get(index);
    }

    public Iterable<Entry<K, V>> getOverflowEntries() {
        // Returns EmptyEntries.ITERABLE rather than an entry set while the overflow is empty.
        return overflow.isEmpty() ?
                (Iterable<Entry<K, V>>) (Iterable) EmptyEntries.ITERABLE
                : overflow.entrySet();
    }

    public void checkMutable() {
        if (immutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SmallSortedMap)) {
            return super.equals(o);
        }

        SmallSortedMap<?, ?> other = (SmallSortedMap<?, ?>) o;
        int size = size();
        if (size != other.size()) {
            return false;
        }

        // Best effort comparison: if the internal number of entries are equal, use a quick path for equality check.
        int numArrayEntries = entries.size();
        // With equal sizes and equal list lengths, both lists are sorted, so equal maps hold equal
        // entries at the same positions, and the overflows can be compared directly.
        if (numArrayEntries == other.entries.size()) {
            for (int i = 0; i < numArrayEntries; ++i) {
                if (!getArrayEntryAt(i).equals(other.getArrayEntryAt(i))) {
                    return false;
                }
            }

            // Avoid the second loop if numArrayEntries == size.
            if (numArrayEntries != size) {
                return overflow.equals(other.overflow);
            }

            return true;
        }
        // Differing list lengths fall back to element-wise set equality.
        return entrySet().equals(other.entrySet());
    }

    @Override
    public int hashCode() {
        // Sums the entry hashes; the overflow's hashCode is itself such a sum, so the result
        // matches AbstractMap.hashCode for equal contents.
        int h = 0;
        int size = entries.size();
        for (int i = 0; i < size; ++i) {
            h += entries.get(i).hashCode();
        }
        return overflow.size() > 0 ? h + overflow.hashCode() : h;
    }

    public V removeArrayEntryAt(int index) {
        checkMutable();
        SmallSortedEntry entry =
                entries.remove(index);
        Object value = entry.getValue();

        // ArrayList里的元素被删除后，将TreeMap中的第一个元素移到ArrayList末尾
        if (!overflow.isEmpty()) {
            Iterator<Entry<K, V>> iterator
                    = getOverflowMap().entrySet().iterator();
            // The TreeMap iterates in ascending order, so its smallest key moves to the list end
            // and stays above every remaining list key. For example, removing 2 from [2, 4, 5]
            // with overflow {9, 12} gives [4, 5, 9] and {12}.
            Entry<K, V> nextEntry = iterator.next();
            entries.add(new SmallSortedEntry(this, nextEntry.getKey(), nextEntry.getValue()));
            iterator.remove();
        }
        return (V) value;
    }

    public SortedMap<K, V> getOverflowMap() {
        checkMutable();
        // Swaps the immutable empty map for a TreeMap the first time the overflow must be written.
        // The mutability check here is why read-only paths use overflow directly.
        if (overflow.isEmpty() && !(overflow instanceof TreeMap)) {
            TreeMap<K, V> tmpOverflow = new TreeMap<K, V>();
            overflow = tmpOverflow;
            descendingOverflow = tmpOverflow.descendingMap();
        }
        return (SortedMap<K, V>) overflow;
    }

}
