/*
 * Wires lens state streams for a scope. getScope starts two subscriptions and returns the
 * Dispatcher2 they were added to as the scope's Disposable. One subscription runs the source,
 * observed on the renderer scheduler and deduplicated, through a type filter and LensFlow into the
 * api's state observer. The other combines the source with the mapped, shared state stream and
 * dispatches the results on the renderer.
 */
package unnamed;

public final class SubscriptionFactory implements ScopedComponentProvider {
    public final ComponentRegistry scheduler;
    public final Observable3<SingleSourceWrapper> source;
    public final CtaSource<ObservableUtils, ObservableUtils> mapper;
    public final StreamingStateHolder api;

    public SubscriptionFactory(Observable3 source, CtaSource mapper, StreamingStateHolder api, ComponentRegistry scheduler) {
        this.source = source;
        this.mapper = mapper;
        this.api = api;
        this.scheduler = scheduler;
    }

    @Override
    public final Observable3<Object> getObjectSource() {
        return CtaStreams.wrap(this);
    }

    @Override
    public final Disposable getScope() {
        Dispatcher2 disposables = new Dispatcher2();
        Observable3 stateStream = this.api.stateStream
                .map(ModeMapper.CHAR_BYTE_PAIR_MAPPER)
                .compose(this.mapper)
                .share();
        Observable3 sourceStream = this.source
                .observeOn(this.scheduler.getRenderer())
                .distinctUntilChanged(EqualityCheckers.DEFAULT);
        ArrayTypeMatcher t = ArrayTypeMatcher.BYTE_PAIR;
        FilteringOperator filtered = new FilteringOperator<>(sourceStream, t);

        ComponentResolver arrayMapper = new ComponentResolver<>(this);
        disposables.add(new LensFlow<>(filtered, arrayMapper)
                .map(ResultMappers.DEFAULT)
                .subscribeWith(this.api.stateObserver));

        EmptyMarker3 empty = EmptyMarker3.INSTANCE;
        Observable3<SingleSourceWrapper> sourceObservable = this.source;
        empty.getClass();
        disposables.add(Observable3.combineLatest(sourceObservable, stateStream, StateCombiner.INSTANCE)
                .observeOn(this.scheduler.getRenderer())
                .subscribe(DispatchingConsumer2.intKind, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION));

        return disposables;
    }
}
