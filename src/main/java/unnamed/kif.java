package unnamed;

import com.google.common.collect.ImmutableBiMap;
import java.util.Set;

/** The immutable bimap (Guava's ImmutableBiMap holds the entries); c is its inverse. */
public final class kif<K, V> extends ken<K, V> {
  private final ImmutableBiMap<K, V> map;
  /** The same entries read from value to key; its own c is this map. */
  public final ken<V, K> c;

  kif(ImmutableBiMap<K, V> map) {
    this.map = map;
    this.c = new kif<>(map.inverse(), this);
  }

  private kif(ImmutableBiMap<K, V> map, kif<V, K> inverse) {
    this.map = map;
    this.c = inverse;
  }

  @Override
  public V get(Object key) {
    return map.get(key);
  }

  @Override
  public Set<Entry<K, V>> entrySet() {
    return map.entrySet();
  }
}
