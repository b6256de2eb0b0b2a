package unnamed;

/** The protobuf-lite list under another of its names (see lhz); {@link #EMPTY_LIST} is the empty one. */
public interface ProtobufLists<E> extends lhz<E> {
  ProtobufLists<Object> EMPTY_LIST = lji.b;
}
