/*
 * Resolves content URIs by turning a wrapped single into a UriSource with the given transformer,
 * then delegating each resource key's lookup to that source.
 */
package unnamed;

public final class MappedSource2<T> implements UriSource {

    public final Single2<UriSource> source;

    public MappedSource2(Single2<T> wrappedSources, Transformer2<? super T, ? extends UriSource> sourceSource) {
        // Mapped and passed through cache() once, at construction; every resolve call flat-maps
        // this same single.
        this.source = wrappedSources.map(new FunctionAdapter<>(sourceSource)).cache();
    }

    @Override
    public final Observable3<ContentUri> resolve(final ResourceKey resource) {
        return source.flatMapObservable(new SourceMapper<>(resource, null));
    }

}
