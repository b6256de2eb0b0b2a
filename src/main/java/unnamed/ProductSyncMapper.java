/*
 * Function whose behaviour depends on the constructor used. The two-argument form maps a
 * ResumeEvent to a time-stamped stream of accumulated state. The form taking a byte array maps an
 * ItemEvent to a stream derived from an item lookup.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class ProductSyncMapper<T, R> implements Function3 {
    public final Component host;
    private int mode;
    public final Host provider;

    public ProductSyncMapper(Component host, Host provider) {
        this.host = host;
        this.provider = provider;
    }

    /**
     * The byte array is never read; it only selects mode 1.
     */
    public ProductSyncMapper(Component host, Host provider, byte[] bArr) {
        this.mode = 1;
        this.host = host;
        this.provider = provider;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                ResumeEvent resumeEvent = (ResumeEvent) obj;
                ServiceBundle serviceBundle = this.host.scope.services;
                Host currentProvider = this.provider;
                // The time is read once per apply call, so every value of the returned stream is
                // mapped with that same time.
                long now = serviceBundle.dispatcher.now(TimeUnit.MILLISECONDS);
                return ((Tractor) currentProvider.get()).updates.filter(ValueMatcher.USER_LEVEL).scan(EmptyState.INSTANCE, new StateAccumulator((char[][]) null)).map(new TimestampMapper(now));
            default:
                ItemEvent itemEvent = (ItemEvent) obj;
                // Only Leaf events trigger a lookup. The first present, loaded item drives the
                // switchMap, and Some.INSTANCE is emitted if the chain yields nothing. Any other
                // event gives Some.INSTANCE at once.
                if (itemEvent instanceof Leaf) {
                    Component currentHost = this.host;
                    ServiceBundle serviceBundle2 = currentHost.scope.services;
                    return new LookupObservable(serviceBundle2.repository.find(new ItemQuery(((Leaf) itemEvent).value))).filter(ItemFilters.IS_PRESENT).map(ItemMappers.UNWRAP).filter(ItemFilters.IS_LOADED).take(1L).switchMap(new ZipWithFlow(serviceBundle2, currentHost.stream, this.provider)).switchIfEmpty(Observable3.just(Some.INSTANCE)).share();
                } else {
                    return Observable3.just(Some.INSTANCE);
                }
        }
    }
}
