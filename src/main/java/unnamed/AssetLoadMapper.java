/*
 * Turns each cache request into a one-shot load stream. The fetch callable runs on a scheduler
 * taken from the resolver's executors, failures go to a handler bound to the same request, and
 * results are delivered on the resolver's result scheduler.
 */
package unnamed;

public final class AssetLoadMapper<T, R> implements Function4 {
    public final AssetResolver resolver;
    public final ResolvedLens lens;
    public final EventConsumer dispatcher;

    public AssetLoadMapper(AssetResolver resolver, ResolvedLens lens, EventConsumer dispatcher) {
        this.resolver = resolver;
        this.lens = lens;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object apply(Object object) {
        CacheKey2 request = (CacheKey2) object;
        CacheFetchCallable callable = new CacheFetchCallable<>(this, request);
        CallableObservable observable = new CallableObservable<>(callable);
        ResolveFailureHandler handler = new ResolveFailureHandler<>(this, request);
        // subscribeOn decides where the fetch runs; observeOn then moves delivery, so downstream
        // callbacks run on the result scheduler rather than on the fetch worker.
        Single2 single = new ErrorHandlingObservable<>(observable, handler).subscribeOn(this.resolver.executors.scheduler(DefaultOptions.INSTANCE)).observeOn(this.resolver.resultScheduler);
        SourceObservable2 result = new SourceObservable2<>(single);
        String lensId = this.lens.key;
        return result;
    }
}
