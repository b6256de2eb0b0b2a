package unnamed;

/** The protobuf-lite list under another of its names (see lhz); lji is one. */
public interface RepeatedFieldList<E> extends lhz<E> {
}
