package unnamed;

/** The protobuf-lite list base (see lji), whose {@link #isMutable} tells whether it may still be changed. */
public abstract class AbstractProtobufList<E> extends GuardedList<E> {
  /** Whether the list may still be changed; cleared with GuardedList's flag when it is made immutable. */
  public boolean isMutable = true;
}
