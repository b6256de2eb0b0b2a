package unnamed;

/** The viewport of a request that shows no preview window; the window's bounds change nothing. */
public final class EmptyViewport extends ViewportConfig {
    public static final EmptyViewport INSTANCE = new EmptyViewport();

    private EmptyViewport() {
    }

    @Override
    public final ViewportConfig transform(Rectangle windowRect) {
        return this;
    }

    @Override
    public final String toString() {
        return "EmptyViewport";
    }
}
