package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * An immutable map from each key to the list of its values, keys and values in the order they
 * were put. A key that was never put has the empty list. Built with {@link #l()}; {@link kdp#a}
 * is the empty one.
 */
public class kfl<K, V> {
  /** The keys and their lists; no key has an empty list. */
  public final Map<K, kez<V>> b;

  kfl(Map<K, kez<V>> map) {
    this.b = Collections.unmodifiableMap(map);
  }

  public static <K, V> kfi<K, V> l() {
    return new kfi<>();
  }

  /** The values of the key, in the order they were put. */
  public final kez<V> c(Object key) {
    kez<V> values = b.get(key);
    return values != null ? values : kez.t();
  }

  /** Whether no key has a value. */
  public final boolean t() {
    return b.isEmpty();
  }

  @Override
  public final boolean equals(Object other) {
    return other instanceof kfl && b.equals(((kfl<?, ?>) other).b);
  }

  @Override
  public final int hashCode() {
    return b.hashCode();
  }

  @Override
  public final String toString() {
    return b.toString();
  }
}
