package unnamed;

public final class TransformingObservable<T> implements IterableBatcher<T> {
    public final Function0<Channel2> batchSizeFunction;
    public final ValueProvider<Options> mapper;
    public final ComponentRegistry scheduler;
    public final Observable2<BatchState> source;
    public final QuadConsumer<Iterable<? extends T>, BatchState, Sink, ElapsedTimeSource, DebugEvent> transform;

    public TransformingObservable(QuadConsumer<? super Iterable<? extends T>, ? super BatchState, ? super Sink, ? super ElapsedTimeSource, DebugEvent> transform,
                                  Function0<? extends Channel2> batchSizeSupplier,
                                  ComponentRegistry scheduler,
                                  ValueProvider<Options> mapper) {

        QuadConsumer<Iterable<? extends T>, BatchState, Sink, ElapsedTimeSource, DebugEvent> batchTransform =
                (QuadConsumer<Iterable<? extends T>, BatchState, Sink, ElapsedTimeSource, DebugEvent>) (QuadConsumer) transform;
        Function0<Channel2> batchSizeFunction =
                (Function0<Channel2>) batchSizeSupplier;

        this.transform = batchTransform;
        this.batchSizeFunction = batchSizeFunction;
        this.scheduler = scheduler;
        this.mapper = mapper;
        this.source = Observable2.create(new BatchObservableSource<T>(this));
    }

    @Override
    public final Observable2<Iterable<T>> batch(Iterable<? extends T> iterable) {
        return this.source.flatMap(new BatchFlatMapper(this, iterable)).onErrorReturn(mapper.get(new BatchErrorFallback())).startWith(iterable).observeOn(this.scheduler.getScheduler());
    }
}
