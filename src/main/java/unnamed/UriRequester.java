/*
 * Request executor that first resolves a URI for a FilterRequest2 and then runs the request
 * together with that URI on the wrapped executor. execute blocks for the URI and calls
 * executeWithUri, executeFuture stays asynchronous and pairs request and URI through
 * PairingFunction, and awaitCompletion is passed through unchanged.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class UriRequester implements RequestExecutor {

    public final UriProvider uriProvider;

    public final RequestExecutor requestExecutor;

    public UriRequester(RequestExecutor requestExecutor, UriProvider uriProvider) {
        this.requestExecutor = requestExecutor;
        this.uriProvider = uriProvider;
    }

    @Override
    public final Observable3<Statistic> awaitCompletion(long j, TimeUnit timeUnit) {
        return this.requestExecutor.awaitCompletion(j, timeUnit);
    }

    @Override
    public final Object execute(Object obj) {
        FilterRequest2 filterRequest = (FilterRequest2) obj;
        String message = "requesting uri for " + filterRequest;
        // blockingGet waits on the calling thread until the lookup and the SetFlatMapper step
        // produce the URI.
        Object uri = new FlatMapSingle(new CallableSingle(new UriLookupCallable(filterRequest, this, null)), new SetFlatMapper(filterRequest, this)).blockingGet();
        // The wrapped executor must be a SimpleRequestExecutor for this cast.
        return ((SimpleRequestExecutor) this.requestExecutor).executeWithUri(new TypedPair(obj, uri));
    }

    @Override
    public final Single2 executeFuture(Object obj) {
        FilterRequest2 filterRequest = (FilterRequest2) obj;
        String message = "requesting uri for " + filterRequest;
        return new FlatMapSingle(new FlatMapSingle(new CallableSingle(new UriLookupCallable(filterRequest, this)), new SetFlatMapper(filterRequest, this, null)), new PairingFunction<>(this, obj));
    }

    @Override
    public final Observable3 executeListenable(Object obj) {
        return executeFuture(obj).toObservable();
    }
}
