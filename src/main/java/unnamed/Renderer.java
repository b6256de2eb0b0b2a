package unnamed;

/** What a renderer provider supplies and a lens session hands out to draw with. */
public interface Renderer {
}
