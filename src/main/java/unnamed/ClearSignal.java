package unnamed;

/** Asks for the current selection to be cleared, as a click on the clear button does. */
public final class ClearSignal {
    public static final ClearSignal INSTANCE = new ClearSignal();

    private ClearSignal() {
    }

    @Override
    public final String toString() {
        return "ClearSignal";
    }
}
