package unnamed;

/** Asks a view's content to be loaded again, as a click on the lens button does. */
public final class RefreshSignal {
    public static final RefreshSignal INSTANCE = new RefreshSignal();

    private RefreshSignal() {
    }

    @Override
    public final String toString() {
        return "RefreshSignal";
    }
}
