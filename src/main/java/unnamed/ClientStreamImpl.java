/*
 * Sets up one client call over an HTTP/2 stream. The constructor validates and stores the stats
 * context, records the method descriptor, authority and full method name, and copies attributes
 * from the transport. It then builds the Http2ClientStream, handing it this call, both size
 * limits, the flow controller and the stream factory.
 */
package unnamed;

public final class ClientStreamImpl extends AbstractClientCall {
    public final boolean fullStream;
    public final String fullMethodName;
    public final String authority;
    public final Http2ClientStream stream;
    public final Options attributes;
    public volatile int state;
    public final InterceptorChain statsTraceCtx;
    public final ValueWrapper callbackTrigger;
    public final CacheEntryCodec<?, ?> methodDescriptor;
    public Object listener;
    public static final Buffer2 DEFAULT_LOCK;

    static {
        DEFAULT_LOCK = new Buffer2();
    }

    public ClientStreamImpl(CacheEntryCodec<?, ?> methodDescriptor, Headers headers, ClientStreamFactory clientStreamFactory, Transport transport, FlowWindowController flowController, Object unit, int maxInboundAckSize, int maxOutboundAckSize, String authority, String fullMethodName, InterceptorChain statsTraceContext, StatsHolder callContext, CallOptions callOptions) {
        super(new BufferUtils(), statsTraceContext, callContext, headers, callOptions, null);
        this.fullStream = false;
        this.state = -1;
        this.callbackTrigger = new ValueWrapper(this);
        // A null stats context fails here, before it is stored in the field.
        Checks.checkNotNull(statsTraceContext, "statsTraceCtx");
        this.statsTraceCtx = statsTraceContext;
        this.methodDescriptor = methodDescriptor;
        this.authority = authority;
        this.fullMethodName = fullMethodName;
        this.attributes = transport.attributes;
        // Built last, so every field of this call is already set when this is handed to the
        // stream.
        this.stream = new Http2ClientStream(this, maxInboundAckSize, statsTraceContext, unit, clientStreamFactory, flowController, transport, maxOutboundAckSize);
    }

    /**
     * Reads the callContext field inherited from AbstractClientCall.
     */
    public static StatsHolder getCallContext(ClientStreamImpl clientStream) {
        return clientStream.callContext;
    }
}
