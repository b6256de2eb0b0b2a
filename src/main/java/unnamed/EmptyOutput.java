package unnamed;

/**
 * An empty response parameter implementation.
 *
 */
public final class EmptyOutput extends ResponseParam {

    /**
     * Single shared instance, so callers reuse it instead of allocating.
     */
    public static final EmptyOutput INSTANCE = new EmptyOutput();
}
