package unnamed;

/** The handler spec that is used when the graph binds none. */
public final class HandlerSpecs {
    public static final HandlerSpec DEFAULT_SPEC = new HandlerSpec() {};

    private HandlerSpecs() {
    }
}
