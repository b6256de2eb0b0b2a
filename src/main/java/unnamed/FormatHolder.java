package unnamed;

/**
 * Holds the format that a sample stream's read hands to its renderer.
 */
public final class FormatHolder {
    public RendererFormat format;

    public void clear() {
        this.format = null;
    }
}
