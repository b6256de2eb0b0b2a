package unnamed;

/** The protobuf-lite list of ints under another of its names (see lhv); lhr is one. */
public interface IntListField extends lhv {
}
