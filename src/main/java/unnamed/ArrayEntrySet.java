/*
 * Presents a map's entries as an immutable set. Iteration, copying and the list form all come from
 * an ImmutableEntryList over that map, while membership is answered by a lookup in the map.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

/** The entries of a RegularImmutableMap, read in place from its array of alternating keys and values. */
public final class ArrayEntrySet<K, V> extends ImmutableHashSet<Map.Entry<K, V>> {
  private final transient RegularImmutableMap<K, V> map;
  private final transient int size;

  public ArrayEntrySet(RegularImmutableMap<K, V> map, Object[] alternatingKeysAndValues, int size) {
    this.map = map;
    // size is kept as given, not counted from the map.
    this.size = size;
  }

  @Override
  public AbstractImmutableList<Map.Entry<K, V>> createAsList() {
    return new ImmutableEntryList(map);
  }

  @Override
  public boolean contains(Object object) {
    if (object instanceof Map.Entry) {
      Map.Entry<?, ?> entry = (Map.Entry<?, ?>) object;
      Object value = entry.getValue();
      // An entry matches only if its value is non-null and equals the map's value for its key, so
      // an entry (k, null) is never contained.
      return value != null && value.equals(map.get(entry.getKey()));
    }
    return false;
  }

  @Override
  public int copyIntoArray(Object[] dst) {
    return asList().copyIntoArray(dst);
  }

  @Override
  public boolean isPartialView() {
    return true;
  }

  @Override
  public Iterator<Map.Entry<K, V>> iterator() {
    return asList().iterator();
  }

  @Override
  public int size() {
    return size;
  }
}
