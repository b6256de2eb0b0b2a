package unnamed;

/** Holds the empty, immutable protobuf-lite list (see lji) under the names that its users read. */
public final class EmptyLists {
  public static final lji<Object> EMPTY_PROTOBUF_ARRAY_LIST = lji.b;
  @SuppressWarnings("rawtypes")
  public static final lji EMPTY = lji.b;

  private EmptyLists() {}
}
