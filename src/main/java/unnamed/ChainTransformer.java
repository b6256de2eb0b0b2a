/*
 * Transformer that builds its output from the stored source rather than the upstream. The upstream
 * observable and this transformer go into a TransformFunction, which is passed to
 * source.switchMap.
 */
package unnamed;

public final class ChainTransformer<Upstream, Downstream> implements mfr<ContentDescriptor, ContentDescriptor> {
    public final Observable3 source;
    public final StreamMapper mapper;

    public ChainTransformer(Observable3 source, StreamMapper mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final lxb<ContentDescriptor> a(Observable3<ContentDescriptor> observable) {
        return this.source.switchMap(new TransformFunction<>(this, observable));
    }
}
