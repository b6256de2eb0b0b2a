package unnamed;

/** Holds the empty, immutable protobuf-lite list (see lji). */
public final class EmptyMessageList {
  public static final lji<Object> INSTANCE = lji.b;

  private EmptyMessageList() {}
}
