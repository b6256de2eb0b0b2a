package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects entries for an immutable map (kfe): e (or putEntry) puts one, h puts all of a map, b
 * builds and refuses a key given twice.
 */
public final class kfc<K, V> {
  private final Map<K, V> entries;
  private K duplicateKey;

  public kfc() {
    this.entries = new LinkedHashMap<>();
  }

  public kfc(int expectedSize) {
    this.entries = new LinkedHashMap<>(Math.max(16, expectedSize * 2));
  }

  public final kfc<K, V> e(K key, V value) {
    if (key == null || value == null) {
      throw new NullPointerException("null key or value: " + key + "=" + value);
    }
    if (entries.put(key, value) != null && duplicateKey == null) {
      duplicateKey = key;
    }
    return this;
  }

  public final kfc<K, V> putEntry(Map.Entry<? extends K, ? extends V> entry) {
    return e(entry.getKey(), entry.getValue());
  }

  public final kfc<K, V> h(Map<? extends K, ? extends V> map) {
    for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
      e(entry.getKey(), entry.getValue());
    }
    return this;
  }

  public final kfe<K, V> b() {
    if (duplicateKey != null) {
      throw new IllegalArgumentException("Multiple entries with same key: " + duplicateKey);
    }
    return new kfe<>(entries);
  }
}
