/*
 * Wires asset and source streams together and ties their subscriptions to one disposable scope.
 * getScope observes assets through schedulers as a RemoteAssetRepository, maps them, runs them
 * through mapper and shares the result. That stream both limits the source stream through
 * TakeUntilObservable2 and is combined with it, while the limited source is also switched through
 * ModeMapper and fed back to the repository's asset consumer.
 */
package unnamed;

public final class StreamBuilder
        implements ProgressListener2 {
    public final Observable3<SourceItem> sourceObservable;
    public final ServiceStream schedulers;
    public final CtaSource<StreamItem, StreamItem> mapper;
    public final ComponentRegistry connector;

    public StreamBuilder(Observable3<SourceItem> sourceObservable, ServiceStream schedulers, CtaSource<StreamItem, StreamItem> mapper, ComponentRegistry connector) {
        this.sourceObservable = sourceObservable;
        this.schedulers = schedulers;
        this.mapper = mapper;
        this.connector = connector;
    }

    @Override
    public final Observable3<Object> getObjectSource() {
        // Delegates to CtaStreams with this builder.
        return CtaStreams.asObservable(this);
    }

    @Override
    public final Disposable getScope() {
        Dispatcher2 disposable = new Dispatcher2();
        // schedulers must actually be a RemoteAssetRepository here and below, or the casts throw
        // ClassCastException.
        Observable3 intResults =
                ((RemoteAssetRepository) schedulers).observeAssets()
                        .map(StreamMappers.ITEM_MAPPER)
                        .compose(mapper)
                        .distinctUntilChanged()
                        .share();

        Observable3 intCompletions =
                intResults.filter(TypeMatcher.INT_ARRAY);

        Observable3 starts =
                new TakeUntilObservable2<>(sourceObservable, intCompletions);

        Observable3 consumed =
                Observable3.combineLatest(starts, intResults, StreamCombiner.INSTANCE)
                        .observeOn(connector.getScheduler());

        // Both subscriptions go into the returned Dispatcher2, so disposing the scope ends both;
        // errors from either go to the shared error consumer.
        disposable.add(
                consumed.subscribe(
                        StreamConsumers.COMBINED,
                        Functions.ERROR_CONSUMER,
                        Functions.EMPTY_ACTION
                )
        );

        Observable3 mapped =
                starts.observeOn(connector.getScheduler());
        Observable3 results =
                mapped
                        .switchMap(ModeMapper.MAPPER)
                        .map(FunctionDispatcher.MAPPER);

        disposable.add(
                results.subscribe(
                        ((RemoteAssetRepository) schedulers).assetConsumer(),
                        Functions.ERROR_CONSUMER,
                        Functions.EMPTY_ACTION
                )
        );
        return disposable;
    }
}
