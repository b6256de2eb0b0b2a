package unnamed;

/**
 * Maps boxes, photo capture configs and not-streaming states to
 * {@code SkipResult.INSTANCE} and every other request to the held operation.
 */
public final class FallbackMapper2<T, R> implements Function4 {

    public final Operation fallback;

    public FallbackMapper2(Operation fallback) {
        this.fallback = fallback;
    }

    @Override
    public final Object apply(Object p1) {
        Request2 key = (Request2) p1;
        return (key instanceof Box
                || key instanceof PhotoCaptureConfig
                || key instanceof NotStreamingState)
                ? SkipResult.INSTANCE
                : this.fallback;
    }
}
