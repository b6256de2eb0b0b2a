package unnamed;

import java.util.AbstractMap;
import java.util.Map;

/** The entry set of a bimap's inverse: entry i read as values[i] to keys[i]. */
public final class InverseEntrySet<K, V> extends MapBackedSet<K, V, Map.Entry<V, K>> {
    public final ArrayBiMap<K, V> map;

    public InverseEntrySet(ArrayBiMap<K, V> map) {
        super(map);
        this.map = map;
    }

    @Override
    public final Map.Entry<V, K> elementAt(int index) {
        return new AbstractMap.SimpleImmutableEntry<>(map.values[index], map.keys[index]);
    }
}
