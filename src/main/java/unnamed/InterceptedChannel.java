/*
 * Channel wrapper that routes every new call through a ClientInterceptor, passing it the wrapped
 * channel so the call can continue, and reports that channel's authority.
 */
package unnamed;

public final class InterceptedChannel extends ChannelBase {
    public final ChannelBase channel;
    public final ClientInterceptor interceptor;

    public InterceptedChannel(ChannelBase channelBase, ClientInterceptor taskInterceptor) {
        this.channel = channelBase;
        // Only the interceptor is null-checked at construction; the channel is not.
        Checks.checkNotNull(taskInterceptor, "interceptor");
        this.interceptor = taskInterceptor;
    }

    @Override
    public final <ReqT, RespT> ClientCall<ReqT, RespT> newCall(CacheEntryCodec<ReqT, RespT> methodDescriptor, CallOptions callOptions) {
        return this.interceptor.interceptCall(methodDescriptor, callOptions, this.channel);
    }

    @Override
    public final String getAuthority() {
        return this.channel.getAuthority();
    }
}
