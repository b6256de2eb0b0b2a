/*
 * Supplies a new RefreshableSource on every get, handing it this factory so it can reach the
 * stored provider and value.
 */
package unnamed;

public final class ProviderFactory2 implements ValueSupplier3 {

    public final SourceProvider provider;
    public final SourceValue value;

    public ProviderFactory2(SourceProvider provider, SourceValue value) {
        this.provider = provider;
        this.value = value;
    }

    @Override
    public final Object get() {
        return new RefreshableSource(this);
    }
}
