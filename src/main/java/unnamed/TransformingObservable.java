/*
 * Batches an iterable by flat-mapping a single source with BatchFlatMapper. It composes in a
 * processor from the mapper configured with a CustomMaxCount. On error it falls back to the input,
 * and it delivers results on the registry's scheduler. The constructor narrows the wildcard-typed
 * arguments to concrete generic types through unchecked casts, which are not checked at run time.
 */
package unnamed;

public final class TransformingObservable<T> implements IterableBatcher<T> {
    public final Function0<ChannelBase> batchSizeFunction;
    public final TransformerFactory mapper;
    public final ComponentRegistry scheduler;
    public final Single2<CallDecoder> source;
    public final QuadConsumer<Iterable<? extends T>, CallDecoder, Sink, ElapsedTimeSource, DebugEvent> transform;

    public TransformingObservable(QuadConsumer<? super Iterable<? extends T>, ? super CallDecoder, ? super Sink, ? super ElapsedTimeSource, DebugEvent> transform,
                                  Function0<? extends ChannelBase> batchSizeSupplier,
                                  ComponentRegistry scheduler,
                                  TransformerFactory mapper) {

        QuadConsumer<Iterable<? extends T>, CallDecoder, Sink, ElapsedTimeSource, DebugEvent> batchTransform =
                (QuadConsumer<Iterable<? extends T>, CallDecoder, Sink, ElapsedTimeSource, DebugEvent>) (QuadConsumer) transform;
        Function0<ChannelBase> batchSizeFunction =
                (Function0<ChannelBase>) batchSizeSupplier;

        this.transform = batchTransform;
        this.batchSizeFunction = batchSizeFunction;
        this.scheduler = scheduler;
        this.mapper = mapper;
        // Created last, so BatchObservableSource receives this object with every other field
        // already assigned.
        this.source = Single2.create(new BatchObservableSource<T>(this));
    }

    @Override
    public final Single2<Iterable<T>> batch(Iterable<? extends T> iterable) {
        // The input iterable itself is supplied as the error fallback item, and observeOn then
        // moves delivery onto the scheduler taken from the registry.
        return this.source.flatMap(new BatchFlatMapper<T>(this, iterable)).compose(mapper.processorFor(new CustomMaxCount())).onErrorReturnItem((Iterable<T>) iterable).observeOn(this.scheduler.getScheduler());
    }
}
