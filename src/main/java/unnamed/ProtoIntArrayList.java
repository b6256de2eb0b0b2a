package unnamed;

/** Holds the empty, immutable protobuf-lite list of ints (see lhr). */
public final class ProtoIntArrayList {
  public static final lhr EMPTY = lhr.b;

  private ProtoIntArrayList() {}
}
