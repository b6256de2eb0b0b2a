package unnamed;

/**
 * Receives the byte position from which a reader asks to be fed next.
 */
public final class PositionHolder {
    public long position;
}
