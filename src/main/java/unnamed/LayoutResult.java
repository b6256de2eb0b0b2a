package unnamed;

/** The result of a layout event: the view was laid out. */
public final class LayoutResult {
    public static final LayoutResult INSTANCE = new LayoutResult();

    private LayoutResult() {
    }

    @Override
    public final String toString() {
        return "LayoutResult";
    }
}
