package unnamed;

/** How a quad's texture content is laid out: flipped upside down or not. */
public final class TextureInfo {
    public boolean flipped;
}
