package unnamed;

public final class ObserverWrapper2 extends ForwardingClientCall.SimpleForwardingClientCall {

    public final ClientInterceptorFactory source;

    public ObserverWrapper2(ClientInterceptorFactory interceptorFactory, ClientCall call) {
        super(call);
        this.source = interceptorFactory;
    }

    @Override
    public final void start(ResultHandler resultHandler, Headers headers) {
        // Wraps the handler in a TrackingEventHandler tied to this wrapper before passing it on.
        super.start(new TrackingEventHandler(this, resultHandler), headers);
    }
}
