/*
 * Builds one shared state stream from owner. Upstream values are deduplicated with
 * owner.comparator, zipped with activeFlag and switch-mapped through StatusMapper. The result is
 * keyed and normalized, zipped with pausedFlag, combined with triggers and reduced by
 * StateReducer. publish().autoConnect() lets every subscriber share that single pipeline.
 */
package unnamed;

public final class SupplierTask extends ArityFunction implements Function0 {

    public final TimeoutSource owner;

    public SupplierTask(TimeoutSource owner) {
        // Arity 0 matches invoke, which takes no arguments.
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Observable3 upstream = owner.upstream.observe();
        BinaryFunction<StateValue, StateValue, Boolean> comparator = owner.comparator;
        Observable3 activeStream = Observables.zip(
                        upstream.distinctUntilChanged(new BiPredicateAdapter(comparator)),
                        owner.activeFlag,
                        ActiveCombiner.INSTANCE)
                .switchMap(new StatusMapper<>(this));
        KeySelectors selector = KeySelectors.selector;
        Observable3 pausedStream = Observables.zip(
                new KeyedStream<>(activeStream, selector).map(ResultMapper4.NORMALIZED_SELECTION),
                owner.pausedFlag,
                PausedCombiner.INSTANCE);
        return Observable3.combineLatest(pausedStream, owner.triggers, StateCombiner.combiner)
                .map(new StateReducer<>((byte[]) null, (byte[]) null))
                .publish()
                .autoConnect();
    }
}
