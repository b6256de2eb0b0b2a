package unnamed;

/** Holds the empty, immutable protobuf-lite list of ints (see lhr). */
public final class IntArrayStore {
  public static final lhr EMPTY = lhr.b;

  private IntArrayStore() {}
}
