/*
 * Composes an array of stream transforms into one, applying them in array order so each receives
 * the previous one's output; an empty array returns the upstream unchanged.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class TransformChain<Upstream, Downstream> implements CtaSource {
    public final CtaSource[] transforms;

    public TransformChain(CtaSource[] transforms) {
        this.transforms = transforms;
    }

    @Override
    public final Single transform(Observable3 upstream) {
        for (CtaSource ctaSource : this.transforms) {
            Class cls = ctaSource.getClass();
            String[] strArr = new String[]{"."};
            String str = (String) CollectionsKt.last(StringUtils2.splitByAny(cls.getName(), strArr));
            upstream = upstream.compose(ctaSource);
        }
        return upstream;
    }
}
