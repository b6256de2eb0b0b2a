/*
 * Builds, on each invoke, a combined stream of the distinct settings from SingletonHolder6 items
 * on the component's shared stream and a replayed, ref-counted stream of distinct, filtered
 * FLOAT_ARRAY values from that same stream.
 */
package unnamed;

public final class CombinedProvider extends ArityFunction implements Function0 {
    public final LazyComponentProvider2 component;

    public CombinedProvider(LazyComponentProvider2 provider) {
        super(0);
        this.component = provider;
    }

    @Override
    public final Object invoke() {
        return Observable3.combineLatest((this.component.sharedProvider.ofType(SingletonHolder6.class).map(ValueConverter.TO_EMPTY_SETTINGS).distinctUntilChanged()), (this.component.sharedProvider.map(TypeMapper2.FLOAT_ARRAY).filter(NoOpHolder.INSTANCE).distinct()).replay().refCount());
    }
}
