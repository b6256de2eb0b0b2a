/*
 * Runs one request through a shared client, and each handle can execute only once. execute builds
 * an ordered list of interceptors and returns the chain's response. cancel marks the call
 * cancelled through the cancelling interceptor and shuts down any active stream or socket. clone
 * produces a fresh copy that has not been executed. The client's dispatcher holds the call from
 * registration until finishCall, which runs whether the request succeeds or throws.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class CallHandle implements RequestCall {
    public CallEventListener callback;
    public boolean executed;
    public final NetworkClient client;
    public final OkRequest originalRequest;
    public final CancelableInterceptor canceller;

    public CallHandle(NetworkClient client, OkRequest request) {
        this.client = client;
        this.originalRequest = request;
        this.canceller = new CancelableInterceptor(client);
    }

    public final void cancel() {
        this.canceller.canceled = true;
        ConnectionAllocation allocation = this.canceller.allocation;
        if (allocation != null) {
            HttpStream codec = null;
            PooledConnection connection = null;
            // Codec and connection are read under the allocation lock together with setting its
            // canceled flag. They are shut down only after the lock is released, so the lock is
            // not held while the stream or socket closes.
            synchronized (allocation.lock) {
                allocation.canceled = true;
                HttpStream activeCodec = allocation.codec;
                PooledConnection activeConnection = allocation.connection;
                codec = activeCodec;
                connection = activeConnection;
            }
            if (codec != null) {
                codec.cancel();
            } else if (connection != null) {
                IoUtil.closeQuietly(connection.socket);
            }
        }
    }

    public final HttpResponse2 execute() throws IOException {
        // Only the first call proceeds; any later call throws IllegalStateException.
        synchronized (this) {
            if (!this.executed) {
                this.executed = true;
            } else {
                throw new IllegalStateException("Already Executed");
            }
        }
        Object callStack = PlatformSupport.current.captureCallStack();
        this.canceller.callStackTrace = callStack;
        // callback must be non-null here, since getClass dereferences it.
        this.callback.getClass();
        try {
            CallTracker2 dispatcher = this.client.dispatcher;
            synchronized (dispatcher) {
                dispatcher.inFlight.add(this);
            }
            // The order is: application interceptors, the canceller, cookie handling, a stage
            // step, connection setup, network interceptors, then a final stage step. The chain
            // starts at index 0 with no allocation, codec or connection.
            ArrayList<Interceptor> interceptors = new ArrayList<>();
            interceptors.addAll(this.client.interceptors);
            interceptors.add(this.canceller);
            ProviderHolder cookieJar = this.client.cookieJar;
            interceptors.add(new CookieInterceptor(cookieJar));
            this.client.getClass();
            interceptors.add(new StageInterceptor());
            NetworkClient client = this.client;
            interceptors.add(new ConnectInterceptor(client));
            interceptors.addAll(this.client.networkInterceptors);
            interceptors.add(new StageInterceptor(null));
            CallChain chain = new CallChain(interceptors, null, null, null, 0, this.originalRequest, this, this.callback);
            return chain.proceed(this.originalRequest, chain.allocation, chain.codec, chain.connection);
        } catch (IOException e) {
            this.callback.getClass();
            throw e;
        } finally {
            this.client.dispatcher.finishCall(this);
        }
    }

    @Override
    public final Object clone() {
        NetworkClient client = this.client;
        OkRequest request = this.originalRequest;
        CallHandle copy = new CallHandle(client, request);
        // The copy shares client and request but takes the client's current listener, and starts
        // unexecuted.
        copy.callback = client.listenerHolder.listener;
        return copy;
    }
}
