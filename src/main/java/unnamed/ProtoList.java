package unnamed;

/** The protobuf-lite list under another of its names (see lhz); lji is one. */
public interface ProtoList<E> extends lhz<E> {
  /** A changeable copy of the list with room for {@code capacity} elements. */
  @SuppressWarnings("unchecked")
  default ProtoList<E> copyWithCapacity(int capacity) {
    return (ProtoList<E>) e(capacity);
  }
}
