/*
 * Picks a transformer from a Boolean flag and applies it to the stored upstream Observable3.
 */
package unnamed;

public final class CarouselLensSelector<T, R> implements Function4 {
    public final DownstreamTransformer components;
    public final Observable3 upstream;

    public CarouselLensSelector(DownstreamTransformer downstreamTransformer, Observable3 observable3) {
        this.components = downstreamTransformer;
        this.upstream = observable3;
    }

    @Override // unnamed.Function4
    public final Object apply(Object obj) {
        CtaSource ctaSource;
        // The argument is unboxed, so a null flag throws NullPointerException. True builds a
        // ContextHolder6 from the components' scheduler and a new ComponentRegistry. False uses
        // the shared TransformerKind.INT_KIND.
        if ((Boolean) obj) {
            DownstreamTransformer downstreamTransformer = this.components;
            ctaSource = new ContextHolder6(downstreamTransformer.scheduler, new ComponentRegistry(downstreamTransformer.retryPolicy.forName("CarouselLockedLensTransformer"), downstreamTransformer.timeout.executors));
        } else {
            ctaSource = TransformerKind.INT_KIND;
        }
        return ctaSource.transform(this.upstream);
    }
}
