/*
 * Decorates a RequestExecutor. awaitCompletion and executeListenable pass straight through.
 * execute calls the upstream's removeFilter and then blocks until a ProcessRequestAction finishes
 * on the processing scheduler. executeFuture flat-maps the upstream future through a
 * DeferredCallMapper. The oneUp constructor argument is not stored.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Wraps an upstream executor. source and upstream hold the same object; source only has the
 * narrower generic type used by awaitCompletion and executeListenable.
 */
public final class ProcessingWrapper implements RequestExecutor {

    public final RequestExecutor<? super LensSource, UnitValue2> source;
    public final ProcessingConfig config;
    public final RequestExecutor upstream;

    public ProcessingWrapper(RequestExecutor upstream, ProcessingConfig config, byte[] oneUp) {
        this.upstream = upstream;
        this.config = config;
        source = upstream;
    }

    @Override
    public final Observable3<Statistic> awaitCompletion(long delay, TimeUnit timeUnit) {
        return source.awaitCompletion(delay, timeUnit);
    }

    @Override
    public final Object execute(Object request) {
        // The upstream must also be a FilterRemover or this cast throws; removeFilter's result is
        // what execute returns, and it is computed before the processing step runs.
        FilterRemover delegate = (FilterRemover) upstream;
        Object result = delegate.removeFilter(request);
        LensSource intentState = (LensSource) request;
        // The request must be a LensSource, and subscribeOn moves the action onto the processing
        // scheduler while the calling thread waits.
        DeferredSingle observable = DeferredSingle.create(new ProcessRequestAction(intentState, this))
                .subscribeOn(config.schedulers.processing.scheduler());

        // Register observer and block until completion
        BlockingSingleObserver singleObserver = new BlockingSingleObserver<>();
        observable.subscribe(singleObserver);
        // The calling thread blocks until the single finishes, and the value it yields is
        // discarded.
        singleObserver.blockingGet();
        return result;
    }

    @Override
    public final Single2 executeFuture(Object request) {
        Single2 originalFuture = upstream.executeFuture(request);
        DeferredCallMapper mappingFunction = new DeferredCallMapper<>(this, request);
        // The upstream future is flat-mapped by a mapper that holds this wrapper and the original
        // request.
        return new FlatMapObservable4<>(originalFuture, mappingFunction);
    }

    @Override
    public final Observable3 executeListenable(Object request) {
        return (Observable3<UnitValue2>) ((RequestExecutor) source).executeListenable(request);
    }
}
