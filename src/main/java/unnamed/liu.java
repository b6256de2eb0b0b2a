package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map field of a protobuf-lite message: it may be changed until it is made immutable; {@link #a}
 * is the empty, immutable one.
 */
public class liu<K, V> extends LinkedHashMap<K, V> {
  @SuppressWarnings("rawtypes")
  public static final liu a = new liu<>();

  static {
    a.d();
  }

  /** Whether the map may still be changed. */
  public boolean b = true;

  public liu() {}

  /** A changeable copy of the map. */
  @SuppressWarnings("unchecked")
  public liu<K, V> c() {
    liu<K, V> copy;
    try {
      copy = getClass().getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
    copy.putAll(this);
    return copy;
  }

  /** Makes the map immutable. */
  public void d() {
    b = false;
  }

  @Override
  public V put(K key, V value) {
    checkMutable();
    return super.put(key, value);
  }

  @Override
  public void putAll(Map<? extends K, ? extends V> map) {
    checkMutable();
    super.putAll(map);
  }

  @Override
  public V remove(Object key) {
    checkMutable();
    return super.remove(key);
  }

  @Override
  public void clear() {
    checkMutable();
    super.clear();
  }

  private void checkMutable() {
    if (!b) {
      throw new UnsupportedOperationException();
    }
  }
}
