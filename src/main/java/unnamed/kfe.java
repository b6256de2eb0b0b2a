package unnamed;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An immutable map that iterates in the order its entries were given. Keys and values may not be
 * null, and a key may be given only once. n, o, p and ofFour take one to four entries, EMPTY has
 * none, h copies, f() and g(int) give a builder; m_2() is the key set and d_3() the values, as
 * immutable collections.
 */
public class kfe<K, V> extends AbstractMap<K, V> implements Serializable {
  public static final kfe<Object, Object> EMPTY = new kfe<>(Collections.emptyMap());

  private final Map<K, V> entries;
  private transient kfx<Map.Entry<K, V>> entrySet;

  protected kfe(Map<? extends K, ? extends V> entries) {
    Map<K, V> copy = new LinkedHashMap<>();
    for (Map.Entry<? extends K, ? extends V> entry : entries.entrySet()) {
      if (entry.getKey() == null || entry.getValue() == null) {
        throw new NullPointerException("null key or value in an immutable map: " + entry);
      }
      copy.put(entry.getKey(), entry.getValue());
    }
    this.entries = Collections.unmodifiableMap(copy);
  }

  public static <K, V> kfc<K, V> f() {
    return new kfc<>();
  }

  public static <K, V> kfc<K, V> g(int expectedSize) {
    return new kfc<>(expectedSize);
  }

  @SuppressWarnings("unchecked")
  public static <K, V> kfe<K, V> h(Map<? extends K, ? extends V> map) {
    if (map instanceof kfe) {
      return (kfe<K, V>) map;
    }
    return new kfe<>(map);
  }

  public static <K, V> kfe<K, V> n(K k1, V v1) {
    return new kfc<K, V>().e(k1, v1).b();
  }

  public static <K, V> kfe<K, V> o(K k1, V v1, K k2, V v2) {
    return new kfc<K, V>().e(k1, v1).e(k2, v2).b();
  }

  public static <K, V> kfe<K, V> p(K k1, V v1, K k2, V v2, K k3, V v3) {
    return new kfc<K, V>().e(k1, v1).e(k2, v2).e(k3, v3).b();
  }

  public static <K, V> kfe<K, V> ofFour(K k1, V v1, K k2, V v2, K k3, V v3, K k4, V v4) {
    return new kfc<K, V>().e(k1, v1).e(k2, v2).e(k3, v3).e(k4, v4).b();
  }

  public final kfx<K> m_2() {
    return kfx.p(entries.keySet());
  }

  public final kez<V> d_3() {
    return kez.copy(entries.values().toArray());
  }

  /** The values in the map's order, as the immutable list that the callers cast them to. */
  @Override
  public final kez<V> values() {
    return d_3();
  }

  @Override
  public final V get(Object key) {
    return entries.get(key);
  }

  @Override
  public final boolean containsKey(Object key) {
    return entries.containsKey(key);
  }

  /** The entries in the map's order, as the immutable set that the callers cast them to; made on first use. */
  @Override
  public final kfx<Map.Entry<K, V>> entrySet() {
    if (entrySet == null) {
      entrySet = kfx.p(entries.entrySet());
    }
    return entrySet;
  }
}
