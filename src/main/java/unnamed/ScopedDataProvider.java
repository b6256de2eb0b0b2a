/*
 * Wraps a delegate DataProvider with a time source and an analytics handler. The state observable
 * is built once, on the first getState, by a ScopedDataInitializer given this provider.
 */
package unnamed;

public final class ScopedDataProvider implements DataProvider {
    public final Lazy lazyState;
    public final DataProvider delegate;
    public final ElapsedTimeSource config;
    public final AnalyticsHandler scope;
    public static final ElapsedState EMPTY_RESULT = new TimedState(0, 0L);

    public ScopedDataProvider(DataProvider delegate, ElapsedTimeSource config, AnalyticsHandler scope) {
        this.delegate = delegate;
        this.config = config;
        this.scope = scope;
        this.lazyState = Lazies.newLazy(new ScopedDataInitializer(this));
    }

    @Override
    public final Observable3<LensState> getState() {
        return (Observable3) this.lazyState.get();
    }

    @Override
    public final Consumer4<TabSelection> getScopedDataConsumer() {
        // Casts the delegate, so a DataProvider that is not a BaseDataProvider throws
        // ClassCastException here.
        return ((BaseDataProvider) this.delegate).scopedDataConsumer;
    }
}
