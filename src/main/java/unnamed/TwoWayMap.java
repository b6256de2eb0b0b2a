/*
 * Map that can also be viewed with keys and values swapped through inverse.
 */
package unnamed;

import java.util.Map;

public interface TwoWayMap<K, V> extends Map<K, V> {
  TwoWayMap<V, K> inverse();
}
