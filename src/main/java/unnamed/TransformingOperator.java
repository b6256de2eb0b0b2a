/*
 * Transformer over ItemSource streams. It turns the stored Single2 into an observable and
 * flat-maps its value, together with the upstream, through a ThemeIconMapper (mode 0) or an
 * EagerMapper (mode 1), as chosen by the constructor. Both mappers receive this instance, which
 * also carries the eager flag.
 */
package unnamed;

public final class TransformingOperator<Upstream, Downstream> implements CtaSource<ItemSource, ItemSource> {
    public final Single2 source;
    public final boolean eager;
    private int mode;

    public TransformingOperator(final Single2 source, final boolean eager) {
        this.source = source;
        this.eager = eager;
    }

    public TransformingOperator(final Single2 source, final boolean eager, final byte[] unused) {
        mode = 1;
        this.source = source;
        this.eager = eager;
    }

    @Override
    public final Single transform(final Observable3 upstream) {
        switch (mode) {
            case 0:
                // The upstream is captured in the mapper rather than subscribed here.
                return this.source.toObservable().flatMap(new ThemeIconMapper<>(this, upstream));
            default:
                return this.source.toObservable().flatMap(new EagerMapper<>(this, upstream, null));
        }
    }
}
