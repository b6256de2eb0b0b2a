package unnamed;

/** The renderer kind of a lens that renders the default way. */
public final class DefaultProvider extends RendererKind {
    public static final DefaultProvider INSTANCE = new DefaultProvider();

    private DefaultProvider() {
    }
}
