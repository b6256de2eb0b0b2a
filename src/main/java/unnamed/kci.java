package unnamed;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ForwardingListMultimap;
import com.google.common.collect.ListMultimap;
import java.util.Collection;
import java.util.Map;

/**
 * A list multimap (Guava's ArrayListMultimap does the work): values under a key keep their order
 * and may repeat. v() makes an empty one.
 */
public final class kci<K, V> extends ForwardingListMultimap<K, V> implements kcf<K, V> {
  private final ListMultimap<K, V> delegate = ArrayListMultimap.create();

  public static <K, V> kci<K, V> v() {
    return new kci<>();
  }

  @Override
  protected ListMultimap<K, V> delegate() {
    return delegate;
  }

  @Override
  public boolean e(Object key) {
    return containsKey(key);
  }

  @Override
  public boolean p(K key, V value) {
    return put(key, value);
  }

  @Override
  public boolean u(Object key, Object value) {
    return remove(key, value);
  }

  @Override
  public void d() {
    clear();
  }

  /** Whether the pair of key and value is held. */
  public boolean r(Object key, Object value) {
    return containsEntry(key, value);
  }

  @Override
  public Map<K, Collection<V>> q() {
    return asMap();
  }
}
