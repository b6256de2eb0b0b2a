package unnamed;

/** The absent Files, as the storage code names it. */
public final class EmptyFiles {
    public static final Files<Object> INSTANCE = rxx.a;

    private EmptyFiles() {
    }
}
