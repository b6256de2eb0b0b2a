package unnamed;

/** Maps that the component streams share; an instance made with a marker passes each value on as a one-item stream. */
public final class StreamMappers<T, R> implements Function4<T, Single<R>> {
    /** A scoped component to its objects: its scope lives while the stream is subscribed. */
    public static final Function4<ScopedComponentProvider, Observable3<Object>> PROVIDER_MAPPER =
            ScopedComponentProvider::getObjectSource;

    /** A stream of streams to its inner streams: each item already is the stream to follow (CombinedLoader's switchMap). */
    public static final Function4<Single<Object>, Single<Object>> FLATTEN = stream -> stream;

    private StreamMappers() {
    }

    public StreamMappers(boolean[][][] marker) {
    }

    @Override
    public Single<R> apply(T value) {
        return (Single<R>) Observable3.just(value);
    }
}
