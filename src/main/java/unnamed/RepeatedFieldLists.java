package unnamed;

/** Holds the empty, immutable protobuf-lite list (see lji). */
public final class RepeatedFieldLists {
  public static final lji<Object> EMPTY = lji.b;

  private RepeatedFieldLists() {}
}
