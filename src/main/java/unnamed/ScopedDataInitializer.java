package unnamed;

/**
 * Builds a ScopedDataProvider's state stream on first use: the tab selections of its delegate's
 * states, reduced from the provider's empty result by ElapsedTimeReducer.
 */
public final class ScopedDataInitializer extends ArityFunction implements Function0 {
    public final ScopedDataProvider holder;

    public ScopedDataInitializer(ScopedDataProvider holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        Observable3 states = this.holder.delegate.getState();
        return states.scan(ScopedDataProvider.EMPTY_RESULT, new ElapsedTimeReducer<>(this));
    }
}
