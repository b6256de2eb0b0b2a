package unnamed;

/** The renderer kind of a lens that renders full screen. */
public final class FullScreenRenderer extends RendererKind {
    public static final FullScreenRenderer INSTANCE = new FullScreenRenderer();

    private FullScreenRenderer() {
    }
}
