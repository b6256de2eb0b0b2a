package unnamed;

public final class ChainTransformer<Upstream, Downstream> implements mfr<ContentDescriptor, ContentDescriptor> {
    public final tgg source;
    public final StreamMapper mapper;

    public ChainTransformer(tgg source, StreamMapper mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final lxb<ContentDescriptor> a(tgg<ContentDescriptor> observable) {
        return this.source.at(new TransformFunction<>(this, observable));
    }
}
