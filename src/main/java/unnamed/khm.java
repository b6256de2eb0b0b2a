package unnamed;

/** A multimap, under the short names its callers use: keys that each hold several values. */
public interface khm<K, V> {
  /** Whether any value is held under the key. */
  boolean e(Object key);

  /** Adds the value under the key. */
  boolean p(K key, V value);

  /** Removes one pair of key and value; true if it was there. */
  boolean u(Object key, Object value);

  /** Removes every pair. */
  void d();
}
