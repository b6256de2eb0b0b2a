package unnamed;

/** The protobuf-lite list of ints under another of its names (see lhv); lhr is one. */
public interface IntList extends lhv {
    /** Appends the int. */
    default void addInt(int value) {
        add(value);
    }
}
