package unnamed;

import java.util.Collection;
import java.util.Map;

/** A multimap seen as a map from each key to the values held under it. */
public interface kcf<K, V> extends khm<K, V> {
  /** The live view: key to the collection of its values. */
  Map<K, Collection<V>> q();
}
