/*
 * Builds one shared stream by merging two mappings of the provider holder's session source: one
 * through a fixed mapper, the other through a mapper bound to this object.
 */
package unnamed;

public final class CombinedSource3 extends ArityFunction implements Function0 {
    public final ProviderHolder5 providerHolder;

    public CombinedSource3(ProviderHolder5 providerHolder) {
        super(0);
        this.providerHolder = providerHolder;
    }

    @Override
    public final Object invoke() {
        return Observable3.merge(this.providerHolder.sessionSource.map(MappingFunction2.SESSION_ITEMS_WITH_EFFECTS), this.providerHolder.sessionSource.map(new CombineLatestMapper<>(this))).share();
    }
}
