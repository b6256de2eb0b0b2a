/*
 * Keeps each key's values as a list in a LinkedHashMap, so keys stay in their first-put order and
 * values in theirs; c copies every list into an immutable kez before passing the map to kfl.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Builds a {@link kfl}: e puts one value of a key, g several; c makes the map. */
public final class kfi<K, V> {
  private final Map<K, List<V>> values = new LinkedHashMap<>();

  public final kfi<K, V> e(K key, V value) {
    if (key == null || value == null) {
      throw new NullPointerException("null key or value in an immutable multimap");
    }
    values.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
    return this;
  }

  @SafeVarargs
  public final kfi<K, V> g(K key, V... keyValues) {
    // With no values, g never calls e and adds no key, so no key in the built kfl has an empty
    // list.
    for (V value : keyValues) {
      e(key, value);
    }
    return this;
  }

  public final kfl<K, V> c() {
    Map<K, kez<V>> map = new LinkedHashMap<>();
    for (Map.Entry<K, List<V>> entry : values.entrySet()) {
      map.put(entry.getKey(), kez.copyOf(entry.getValue()));
    }
    return new kfl<>(map);
  }
}
