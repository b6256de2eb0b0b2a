package unnamed;

/** Holds the provider of the deferred single that ContentUriMapper wraps each content uri with. */
public final class DispatcherProvider {
    public final Provider source;

    public DispatcherProvider(Provider source) {
        this.source = source;
    }
}
