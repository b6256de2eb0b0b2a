/*
 * Wires a CtaSource, an Observable3 cache, a ThrottleProvider and a ComponentRegistry into a
 * running pipeline that getScope starts and returns as one Disposable. Values from errors.stream()
 * are mapped, transformed by source, stripped of nulls and consecutive repeats, shown to a
 * FetchConsumer, and combined with cache. Separately, cache values are mapped and fed back into
 * errors.sink(). Both subscriptions deliver on the registry's renderer scheduler.
 */
package unnamed;

public final class DataLoader implements LensDelegate {
    public final CtaSource<Item, Item> source;
    public final Observable3<ContentResult> cache;
    public final ThrottleProvider errors;
    public final ComponentRegistry scheduler;
    public final AnalyticsHandler client;

    public DataLoader(CtaSource ctaSource, Observable3 observable3, ThrottleProvider throttleProvider, ComponentRegistry componentRegistry, AnalyticsHandler analyticsHandler) {
        this.source = ctaSource;
        this.cache = observable3;
        this.errors = throttleProvider;
        this.scheduler = componentRegistry;
        this.client = analyticsHandler;
    }

    @Override
    public final Observable3<Object> getObjectSource() {
        return CtaStreams.toObservable(this);
    }

    @Override
    public final Disposable getScope() {
        Dispatcher2 dispatcher2 = new Dispatcher2();
        // distinctUntilChanged drops only consecutive repeats, so A, A, B, A emits A, B, A.
        Observable3 distinctUntilChanged = this.errors.stream().map(Mappers.TO_DECISION_SOURCE).compose(this.source).filter(NonNullPredicate.INSTANCE).distinctUntilChanged();
        FetchConsumer fetchConsumer = new FetchConsumer<>(this);
        Consumer4<Object> emptyConsumer = Functions.EMPTY_CONSUMER;
        Action emptyAction = Functions.EMPTY_ACTION;
        Observable3 fetched = distinctUntilChanged.doOnEach(fetchConsumer, emptyConsumer, emptyAction);
        // combineLatest emits nothing until both cache and fetched have produced a value, then
        // emits on each new value from either.
        Observable3 observeOn = Observable3.combineLatest(this.cache, fetched, StateCombiner.INSTANCE).observeOn(this.scheduler.getRenderer());
        ConsumerImpl consumerImpl = ConsumerImpl.INSTANCE;
        Consumer4<Throwable> errorConsumer = Functions.ERROR_CONSUMER;
        dispatcher2.add(observeOn.subscribe(consumerImpl, errorConsumer, emptyAction));
        // This second subscription feeds cache-derived values into the same ThrottleProvider whose
        // stream starts the first pipeline.
        dispatcher2.add(this.cache.observeOn(this.scheduler.getRenderer()).map(TypedMapper3.infoCardTaps).resolveWith(DefaultValueResolver.REQUEST_TO_FALLBACK_POLICY).subscribe(this.errors.sink(), errorConsumer, emptyAction));
        return dispatcher2;
    }
}
