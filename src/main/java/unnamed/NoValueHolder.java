package unnamed;

/** The message beside EmptyTag that ModeMapper gives for every selection mode but the second. */
public final class NoValueHolder implements EventMessage {
    public static final NoValueHolder INSTANCE = new NoValueHolder();

    private NoValueHolder() {
    }
}
