package unnamed;

/**
 * An empty request parameter implementation.
 *
 */
public final class EmptyInput extends InputState {

    /**
     * Single shared instance, so callers reuse it instead of allocating.
     */
    public static final EmptyInput INSTANCE = new EmptyInput();
}
