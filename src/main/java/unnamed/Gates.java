package unnamed;

/** Makes gates. */
public final class Gates {
    private Gates() {}

    /** A gate that has not been signalled yet. */
    public static Gate create() {
        return new Gate();
    }
}
