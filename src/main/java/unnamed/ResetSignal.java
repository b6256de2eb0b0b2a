package unnamed;

/** Asks a state holder to return to its first state. */
public final class ResetSignal {
    public static final ResetSignal INSTANCE = new ResetSignal();

    private ResetSignal() {
    }

    @Override
    public final String toString() {
        return "ResetSignal";
    }
}
