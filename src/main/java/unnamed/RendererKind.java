package unnamed;

/** How a lens is rendered: full screen ({@link FullScreenRenderer}) or the default way ({@link DefaultProvider}). */
public abstract class RendererKind {
}
