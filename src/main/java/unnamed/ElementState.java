package unnamed;

/** An EBML master element that is open while its children are read. */
public final class ElementState {
}
