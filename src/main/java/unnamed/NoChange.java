package unnamed;

/** The result of an event that leaves the state as it is. */
public final class NoChange {
    public static final NoChange INSTANCE = new NoChange();

    private NoChange() {
    }

    @Override
    public final String toString() {
        return "NoChange";
    }
}
