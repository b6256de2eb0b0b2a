package unnamed;

/** The protobuf-lite list base under another of its names (see AbstractProtobufList); lji is one. */
public abstract class ListBase<E> extends AbstractProtobufList<E> {
}
