package unnamed;

/**
 * Maps a visible state to the cached source flat-mapped through a
 * StreamFilter, and the remembered UI state to a single-element
 * Observable3; any other request is rejected.
 */
public final class RequestResultMapper<T, R> implements Function4 {

    public final SourceTransformer provider;

    public RequestResultMapper(SourceTransformer provider) {
        this.provider = provider;
    }

    @Override
    public final Object apply(Object p1) {
        ViewportConfig request = (ViewportConfig) p1;
        if (request instanceof VisibleState) {
            Observable3 source =
                    (Observable3) this.provider.cachedSource.get();
            return source.flatMap(new StreamFilter<>(request));
        } else if (ObjectsUtil.areEqual(request,
                EmptyViewport.INSTANCE)) {
            return Observable3.just(request);
        }
        throw new InvalidStateException();
    }
}
