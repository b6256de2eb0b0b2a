package unnamed;

public final class SubscribeState extends BackgroundExecutor {
    public Object cachedValue;
    public final CacheInterceptor scheduler;
    public Object pendingValue;
    public final CacheEntryCodec dispatcher;

    public SubscribeState(CacheInterceptor scheduler, CacheEntryCodec dispatcher, ClientCall clientCall) {
        super(clientCall);
        this.scheduler = scheduler;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void subscribeActual(ResultHandler resultHandler, Headers headers) {
        super.subscribeActual(new DiskCacheInterceptor(this, resultHandler), headers);
    }

    @Override
    public final void onValue(Object value) {
        cachedValue = value;
        super.onValue(value);
    }
}
