/*
 * Maps each content URI to the wrapped form of a one-item observable of that URI, using whatever
 * object the provider's source returns on that call.
 */
package unnamed;

public final class ContentUriMapper<T, R> implements Function4 {
    public final DispatcherProvider provider;

    public ContentUriMapper(DispatcherProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object apply(Object object) {
        ContentUri uri = (ContentUri)object;
        return ((DeferredSingle)this.provider.source.get()).wrap(Observable3.just(uri));
    }
}
