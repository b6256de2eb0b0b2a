package unnamed;

/**
 * FirstMatchMapper's fallback when the lens list holds no request for its target: each lens client
 * that the store's requests give becomes a fetch of that one lens, which reads the target and the
 * store through {@link #entry}.
 */
public final class FallbackMapper<T, R> implements Function4 {
    public final FirstMatchMapper entry;

    public FallbackMapper(FirstMatchMapper entry) {
        this.entry = entry;
    }

    @Override
    public final Object apply(Object config) {
        return Single2.create(new LensFetcher<>(this, (CallDecoder) config));
    }
}
