package unnamed;

/** A protobuf-lite list of ints (see lhz); lhr is the runtime's one. */
public interface lhv extends lhz<Integer> {
}
