package unnamed;

/** Asks the view that sends it to close. */
public final class CloseSignal {
    public static final CloseSignal INSTANCE = new CloseSignal();

    private CloseSignal() {
    }

    @Override
    public final String toString() {
        return "CloseSignal";
    }
}
