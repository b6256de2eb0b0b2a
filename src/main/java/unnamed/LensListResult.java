package unnamed;

/** The result of mapping a lens list with its flag (TypeMapper). */
public final class LensListResult {
    public static final LensListResult INSTANCE = new LensListResult();

    private LensListResult() {
    }
}
