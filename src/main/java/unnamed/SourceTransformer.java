/*
 * Transformer for ViewportConfig streams whose behaviour the constructor fixes. Mode 0 creates a
 * lazy SourceSupplier and composes the upstream with RequestResultMapper. Mode 1 creates a lazy
 * AudioConfigSource and composes with ConfigMapper. Each lazy source and mapper is given this
 * instance.
 */
package unnamed;

public final class SourceTransformer implements CtaSource<ViewportConfig, ViewportConfig> {
    public final Observable3 upstream;
    public final Lazy cachedSource;
    private int mode;

    public SourceTransformer(final Observable3<Typed> upstream) {
        this.upstream = upstream;
        this.cachedSource = Lazies.newLazy(new SourceSupplier(this));
    }

    public SourceTransformer(final Observable3<Typed> upstream, final byte[] unused) {
        this.mode = 1;
        this.upstream = upstream;
        this.cachedSource = Lazies.newLazy(new AudioConfigSource(this, null));
    }

    @Override
    public final Single transform(final Observable3 upstream) {
        switch(this.mode) {
            case 0:
                // The upstream passed to transform is the one composed, not the stored field.
                return upstream.compose(new RequestResultMapper<>(this));
            default:
                return upstream.compose(new ConfigMapper<>(this, null));
        }
    }
}
