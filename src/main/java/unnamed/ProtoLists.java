package unnamed;

import java.util.List;

/** Holds the empty, immutable protobuf-lite list (see lji) and adds values to a message's list. */
public final class ProtoLists {
  public static final lji<Object> EMPTY = lji.b;

  private ProtoLists() {}

  /** Adds each of the values to the list, in order. */
  @SuppressWarnings("unchecked")
  public static void addAll(Iterable<?> values, List<?> list) {
    for (Object value : values) {
      ((List<Object>) list).add(value);
    }
  }
}
