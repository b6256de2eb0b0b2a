package unnamed;

/**
 * A mutable int that a lambda or task captures and updates, such as a frame's input width.
 */
public final class IntRef {
    public int value;

    /** The marker only selects this constructor; it is ignored. */
    public IntRef(byte[] marker) {
    }
}
