/*
 * Runs one call through its interceptors in list order, one step per proceed. Each proceed builds
 * a new chain one index further, carrying the given request, allocation, stream and connection,
 * while the interceptor list, call and listener stay shared. The interceptor at the current index
 * receives that chain and goes on by calling its proceed. A chain never changes after
 * construction, so each step sees only what earlier steps passed along.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

/**
 * The interceptors of one call and where the call stands among them: proceed() hands the request,
 * with the allocation, stream and connection found so far, to the interceptor at index.
 */
public final class CallChain {
    public final List<Interceptor> interceptors;
    public final ConnectionAllocation allocation;
    public final HttpStream codec;
    public final PooledConnection connection;
    public final int index;
    public final OkRequest request;
    public final RequestCall call;
    public final CallEventListener listener;

    public CallChain(List<Interceptor> interceptors, ConnectionAllocation allocation, HttpStream codec, PooledConnection connection,
            int index, OkRequest request, RequestCall call, CallEventListener listener) {
        this.interceptors = interceptors;
        this.allocation = allocation;
        this.codec = codec;
        this.connection = connection;
        this.index = index;
        this.request = request;
        this.call = call;
        this.listener = listener;
    }

    public final HttpResponse2 proceed(OkRequest request, ConnectionAllocation allocation, HttpStream codec, PooledConnection connection)
            throws IOException {
        // Past the end means the last interceptor called proceed: with three interceptors, the
        // chain of index 3 throws.
        if (index >= interceptors.size()) {
            throw new AssertionError();
        }
        CallChain next = new CallChain(interceptors, allocation, codec, connection, index + 1, request, call, listener);
        Interceptor interceptor = interceptors.get(index);
        HttpResponse2 response = interceptor.intercept(next);
        // A null response is refused here, with the offending interceptor named in the message.
        if (response == null) {
            throw new NullPointerException("interceptor " + interceptor + " returned null");
        }
        return response;
    }
}
