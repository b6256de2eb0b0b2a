package unnamed;

/** The protobuf-lite list under another of its names (see lhz); lji is one. */
public interface ProtoItemList<E> extends lhz<E> {
}
