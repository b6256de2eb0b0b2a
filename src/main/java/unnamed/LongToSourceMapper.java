/*
 * The tick value itself is ignored. Each call asks the owner component's session for its source
 * factory, builds a fresh Single2 from the owner's input, and wraps it for subscription.
 */
package unnamed;

/**
 * Maps each tick to a source created from the owner's input
 */
public final class LongToSourceMapper<T, R> implements Function4 {
    public final SourceRef upstream;

    public LongToSourceMapper(SourceRef upstream, byte[] marker) {
        this.upstream = upstream;
    }

    @Override
    public final Object apply(Object o) {
        Long tick = (Long) o;
        Single2 single = upstream.owner.component
                .getSession()
                .getSourceFactory()
                .createSource(upstream.owner.input);
        return new SubjectSubscribeAdapter<>(single);
    }
}
