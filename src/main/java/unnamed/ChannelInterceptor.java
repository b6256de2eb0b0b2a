/*
 * Wraps a channel so that each stream it opens is returned inside a DelegatingSink tied to this
 * interceptor, while getDelegate exposes the wrapped channel.
 */
package unnamed;

public final class ChannelInterceptor extends DelegatingPipe {

    public final SchedulerHolder channel;
    public final ToggleController loader;


    public ChannelInterceptor(SchedulerHolder channelBase, ToggleController authTokenSource) {

        this.channel = channelBase;
        this.loader = authTokenSource;
    }

    @Override
    public final RenderEventListener newStream(CacheEntryCodec<?, ?> methodDescriptor, Headers headers, CallOptions callOptions) {
        // The stream is opened on the underlying channel first, and the result is then wrapped.
        RenderEventListener result = channel.newStream(methodDescriptor, headers, callOptions);
        return new DelegatingSink(this, result);
    }

    @Override
    public final SchedulerHolder getDelegate() {
        return this.channel;
    }
}
