/*
 * A forwarding client call that, at start, wraps the caller's result handler in a
 * DiskCacheInterceptor that is given this instance. It stores each sent message in cachedValue
 * before forwarding it.
 */
package unnamed;

public final class SubscribeState extends ForwardingClientCall.SimpleForwardingClientCall {
    public Object cachedValue;
    public final CallCacheInterceptor scheduler;
    public Object pendingValue;
    public final CacheEntryCodec dispatcher;

    public SubscribeState(CallCacheInterceptor scheduler, CacheEntryCodec dispatcher, ClientCall clientCall) {
        super(clientCall);
        this.scheduler = scheduler;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void start(ResultHandler resultHandler, Headers headers) {
        super.start(new DiskCacheInterceptor(this, resultHandler), headers);
    }

    @Override
    public final void sendMessage(Object value) {
        // Overwritten on every send, so it holds only the latest message.
        cachedValue = value;
        super.sendMessage(value);
    }
}
