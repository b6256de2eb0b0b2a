package unnamed;

/** The protobuf-lite list under another of its names (see lhz); lji is one. */
public interface ProtobufList<E> extends lhz<E> {
  /** A changeable copy of the list with room for {@code capacity} elements. */
  @SuppressWarnings("unchecked")
  default ProtobufList<E> mutableCopyWithCapacity(int capacity) {
    return (ProtobufList<E>) e(capacity);
  }
}
