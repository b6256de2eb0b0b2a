package unnamed;

/** The signal that the lens engine asked for geo data; it carries nothing. */
public final class NoOpSingleton2 {
    public static final NoOpSingleton2 INSTANCE = new NoOpSingleton2();

    private NoOpSingleton2() {
    }
}
