package unnamed;

import java.util.Map;

/** A protobuf-lite map field (see liu) as the map schema (Lazies) creates and merges it. */
public class FieldMap<K, V> extends liu<K, V> {
  /** The shared empty map; it is immutable, so users copy it before they add to it. */
  @SuppressWarnings("rawtypes")
  public static final FieldMap EMPTY = new FieldMap<>();

  static {
    EMPTY.d();
  }

  public FieldMap() {}

  public FieldMap(Map<? extends K, ? extends V> map) {
    putAll(map);
  }

  /** Throws if the map has been made immutable. */
  public void ensureMutable() {
    if (!b) {
      throw new UnsupportedOperationException();
    }
  }
}
