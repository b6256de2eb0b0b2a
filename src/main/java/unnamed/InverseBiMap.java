/*
 * Presents an ArrayBiMap with keys and values swapped, forwarding every lookup, insert, removal
 * and clear to the backing map and using its value-side index wherever this view's keys are
 * needed. The entry-set view is cached in this object, while the key-set view is cached on the
 * backing map's inverseKeySet field. Nothing is copied, so size and contents always track the
 * backing map.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.Set;

public final class InverseBiMap<K, V> extends AbstractMap<V, K> implements Serializable, TwoWayMap<V, K> {
    public transient Set<Entry<V, K>> entrySetCache;
    public final ArrayBiMap<K, V> backingMap;

    public InverseBiMap(ArrayBiMap<K, V> backingMap2) {
        this.backingMap = backingMap2;
    }

    @Override
    public final void clear() {
        this.backingMap.clear();
    }

    @Override
    public final boolean containsKey(Object key) {
        // findValueIndex returns -1 when no backing value equals the key.
        if (this.backingMap.findValueIndex(key) != -1) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean containsValue(Object value) {
        if (this.backingMap.findKeyIndex(value) != -1) {
            return true;
        }
        return false;
    }

    @Override
    public final Set<Entry<V, K>> entrySet() {
        Set<Entry<V, K>> result = this.entrySetCache;
        if (result != null) {
            return result;
        }
        Set<Entry<V, K>> createEntrySet = new InverseEntrySet<>(this.backingMap);
        this.entrySetCache = createEntrySet;
        return createEntrySet;
    }

    @Override
    public final K get(Object key) {
        ArrayBiMap<K, V> map = this.backingMap;
        int index = map.findValueIndex(key);

        if (index == -1) {
            return null;
        }

        // Keys and values share slot indexes, so the slot found for a value holds its paired key.
        return map.keys[index];
    }

    @Override
    public final TwoWayMap<K, V> inverse() {
        throw null;
    }

    @Override
    public final Set<V> keySet() {
        ArrayBiMap<K, V> map = this.backingMap;
        Set result = map.inverseKeySet;
        if (result != null) {
            return result;
        }
        ValuesView valuesView = new ValuesView(map);
        // The view is stored on the backing map rather than here, so every inverse view of that
        // map reuses one ValuesView.
        map.inverseKeySet = valuesView;
        return valuesView;
    }

    @Override
    public final K put(V key, K value) {
        return this.backingMap.putInverse(key, value);
    }

    @Override
    public final K remove(Object key) {
        ArrayBiMap<K, V> map = this.backingMap;
        // The hash is computed once and reused both by the lookup and by removeAtValueHash.
        int hash = HashUtils.hashOf(key);
        int index = map.findIndex(key, hash, map.valueHashTable, map.nextInValueBucket, map.values);
        if (index == -1) {
            return null;
        }
        K oldValue = map.keys[index];
        map.removeAtValueHash(index, hash);
        return oldValue;
    }

    @Override
    public final int size() {
        return this.backingMap.size;
    }

    @Override
    public final Collection values() {
        // This view's values are the backing map's keys.
        return this.backingMap.keySet();
    }
}
