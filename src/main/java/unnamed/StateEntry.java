package unnamed;

/** An entry of a state list; ValueMapper2 specs 8 and 9 take the last one. */
public interface StateEntry {
}
