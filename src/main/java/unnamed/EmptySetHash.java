package unnamed;

/** The state that a true event switches to in StateCombiner's kind 6. */
public final class EmptySetHash extends SetHashUtil {
    public static final EmptySetHash INSTANCE = new EmptySetHash();

    private EmptySetHash() {
    }
}
